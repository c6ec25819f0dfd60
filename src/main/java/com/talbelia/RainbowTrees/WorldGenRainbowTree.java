/*
 * Builds one rainbow tree: it picks a height, checks the bounds, then walks one trunk-and-canopy
 * box twice, so a refused tree leaves the world untouched. GenerateTrees calls it per chunk, and
 * the tests call it directly.
 */
package com.talbelia.RainbowTrees;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenRainbowTree extends WorldGenerator{
	private boolean tall;
	
	public WorldGenRainbowTree(boolean notify, boolean tall){
		super(notify);
		this.tall = tall;
	}
	
	/**
	 * Grows oak logs under rainbow leaves of meta 0–7, each within four leaf steps of a log. Sets
	 * nothing off dirt and grass, or where more than air or leaves is in the way.
	 */
	public boolean func_76484_a(World world, Random rand, int x, int y, int z){
		// The base is 4 to 6 plus the config bonus, and tall adds 1 to 3 more, so at bonus 0 a
		// tall tree is 5 to 9 high.
		int height = rand.nextInt(3) + 4 + RainbowTrees.treeHeightBonus;
		if(tall){
			height += rand.nextInt(3) + 1;
		}
		// The trunk fills y to top-1, the canopy top-3 to top, its corners at random.
		int top = y + height;
		Block soil = world.func_147439_a(x, y-1, z);
		if(y < 1 || top >= 256 || (soil != Blocks.field_150346_d && soil != Blocks.field_150349_c)){
			return false;
		}
		// The first pass checks for room, the second grows the tree.
		for(int pass = 0; pass < 2; pass++){
			for(int dy = y; dy <= top; dy++){
				// With y 1 and height 6, top is 7: rows 1 to 3 are trunk only, rows 4 and 5 are 5
				// by 5, and rows 6 and 7 are 3 by 3.
				int radius = dy < top-3 ? 0 : (dy < top-1 ? 2 : 1);
				for(int dx = -radius; dx <= radius; dx++){
					for(int dz = -radius; dz <= radius; dz++){
						if(pass == 0){
							Block block = world.func_147439_a(x+dx, dy, z+dz);
							// Any other block aborts here, including one at y itself, which is why
							// the tests clear the sapling before calling.
							if(block != Blocks.field_150350_a && !block.isLeaves(world, x+dx, dy, z+dz)){
								return false;
							}
						}else if(dx == 0 && dz == 0 && dy < top){
							func_150516_a(world, x, dy, z, Blocks.field_150364_r, 0);
						}else if(Math.abs(dx) < radius || Math.abs(dz) < radius || rand.nextBoolean()){
							func_150516_a(world, x+dx, dy, z+dz, RainbowTrees.rainbowLeaves, rand.nextInt(8));
						}
					}
				}
			}
		}
		return true;
	}
}
