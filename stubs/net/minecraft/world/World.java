// Stands in for Minecraft's World, in memory; not the real thing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class World implements IBlockAccess{
	public boolean field_72995_K;
	public final Random field_73012_v;
	public final long seed;
	public int light = 15;
	public boolean raining;
	public boolean loaded = true;
	public final List<String> particles = new ArrayList<String>();
	public final List<ItemStack> drops = new ArrayList<ItemStack>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
	
	public World(long seed){
		this.seed = seed;
		field_73012_v = new Random(seed);
	}
	
	public Block func_147439_a(int x, int y, int z){
		return blocks.getOrDefault(Arrays.asList(x, y, z), Blocks.field_150350_a);
	}
	
	public int func_72805_g(int x, int y, int z){
		return metas.getOrDefault(Arrays.asList(x, y, z), 0);
	}
	
	/**
	 * Ignores the flags and any height limit here, unlike Minecraft's World, which refuses y
	 * outside 0 to 255 and notifies according to the flags.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags){
		blocks.put(Arrays.asList(x, y, z), block);
		return func_72921_c(x, y, z, meta, flags);
	}
	
	public boolean func_72921_c(int x, int y, int z, int meta, int flags){
		metas.put(Arrays.asList(x, y, z), meta);
		return true;
	}
	
	public boolean func_147468_f(int x, int y, int z){
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}
	
	public boolean func_72904_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ){
		return loaded;
	}
	
	public int func_72957_l(int x, int y, int z){
		return light;
	}
	
	public boolean func_72951_B(int x, int y, int z){
		return raining;
	}
	
	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z){
		return world.func_147439_a(x, y, z).material.opaque;
	}
	
	/**
	 * Only records the name here.
	 */
	public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ){
		particles.add(name);
	}
	
	public int func_72976_f(int x, int z){
		int y = 256;
		while(y > 0 && func_147439_a(x, y-1, z) == Blocks.field_150350_a){
			y--;
		}
		return y;
	}
}
