// Stands in for Minecraft's WorldGenerator; not the real thing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public abstract class WorldGenerator{
	private final boolean notify;
	
	/**
	 * Unlike Minecraft, no no-argument constructor exists here.
	 */
	public WorldGenerator(boolean notify){
		this.notify = notify;
	}
	
	public abstract boolean func_76484_a(World world, Random rand, int x, int y, int z);
	
	protected void func_150516_a(World world, int x, int y, int z, Block block, int meta){
		world.func_147465_d(x, y, z, block, meta, notify ? 3 : 2);
	}
}
