/*
 * Runs for each generated chunk and hands at most one tall WorldGenRainbowTree to it. That
 * generator can still refuse the spot for the wrong soil or lack of room, which leaves the chunk
 * without a tree.
 */
package com.talbelia.RainbowTrees;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GenerateTrees implements IWorldGenerator{
	/**
	 * One chunk in ten gets a tall rainbow tree, at a random column on its surface.
	 */
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider){
		if(random.nextInt(10) == 0){
			// Chunk 2 covers x 32 to 47.
			int x = chunkX*16 + random.nextInt(16);
			int z = chunkZ*16 + random.nextInt(16);
			new WorldGenRainbowTree(false, true).func_76484_a(world, random, x, world.func_72976_f(x, z), z);
		}
	}
}
