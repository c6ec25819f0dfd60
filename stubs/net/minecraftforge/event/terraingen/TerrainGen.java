// Stands in for Forge's TerrainGen, with no listeners; not the real thing.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;

public class TerrainGen{
	/**
	 * Always true here; Forge's returns false when the posted event is denied.
	 */
	public static boolean saplingGrowTree(World world, Random rand, int x, int y, int z){
		return true;
	}
}
