/*
 * Defines a sapling that steps through seven colours, from meta 0 violet to meta 6 red, before
 * turning into a rainbow tree. Random ticks with enough light at the block above move it one
 * stage. func_149853_b moves it two or three stages at once. Both call func_149878_d once the meta
 * has reached 6. That method clears the spot and runs WorldGenRainbowTree. If generation fails, it
 * puts back a meta-6 sapling so a later tick can retry.
 */
package com.talbelia.RainbowTrees;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BlockRainbowSapling extends BlockSapling{
	public BlockRainbowSapling(){
		float halfWidth = 0.4f;
		// With a half width of 0.4, the box spans 0.1 to 0.9 across and 0 to 0.8 in height.
		func_149676_a(0.5f - halfWidth, 0, 0.5f - halfWidth, 0.5f + halfWidth, halfWidth * 2, 0.5f + halfWidth);
		func_149647_a(CreativeTabs.field_78031_c);
		func_149675_a(true);
	}
	
	public boolean func_149854_a(Block block){
		return block == Blocks.field_150346_d || block == Blocks.field_150349_c;
	}
	
	public void func_149674_a(World world, int x, int y, int z, Random rand){
		if(!world.field_72995_K){
			int meta = world.func_72805_g(x, y, z);
			// The light check must pass before either branch runs, so in the dark the sapling
			// neither advances nor grows.
			if(world.func_72957_l(x, y+1, z) >= 9){
				if(meta >= 6){
					func_149878_d(world, x, y, z, rand);
				}else{
					growOne(world, x, y, z);
				}
			}
		}
	}
	
    public void func_149853_b(World world, Random rand, int x, int y, int z){
    	if(!world.field_72995_K){
	    	int meta = world.func_72805_g(x, y, z);
	    	// Gives 2 or 3 steps. For example, from meta 4 with 3 steps, the meta goes to 5, then
	    	// 6, and the third step grows the tree and returns.
	    	int i = rand.nextInt(2) + 2;
	    	while(i-- > 0){
	    		if(meta >= 6){
	    			func_149878_d(world, x, y, z, rand);
	    			return;
	    		}
	    		growOne(world, x, y, z);
	    		meta ++;
	    	}
    	}
    }
    
    private void growOne(World world, int x, int y, int z){
    	if(!world.field_72995_K){
	    	int meta = world.func_72805_g(x, y, z);
	    	// No cap is applied here. The callers keep the meta at or below 6 by growing the tree
	    	// once it reaches 6.
	    	world.func_72921_c(x, y, z, meta+1, 3);
    	}
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tabs, List list){
		list.add(new ItemStack(item, 1, 0));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta){
		return field_149761_L;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister){
		field_149761_L = iconRegister.func_94245_a(func_149641_N() + "_rainbow");
	}
	
    public void func_149878_d(World world, int x, int y, int z, Random rand){
        // A false result from the Forge event stops growth and leaves the sapling unchanged.
        if (!TerrainGen.saplingGrowTree(world, rand, x, y, z)) return;
        WorldGenerator worldGenerator = new WorldGenRainbowTree(true, false);
        // The sapling is cleared first so the generator can build on its position, and it is
        // restored only if generation fails.
        world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 4);
        if(!worldGenerator.func_76484_a(world, rand, x, y, z)){
        	world.func_147465_d(x, y, z, this, 6, 4);
        }
    }
    
    public int func_149720_d(IBlockAccess world, int x, int y, int z){
    	int meta = world.func_72805_g(x, y, z);
    	Color col;
    	switch(meta){
	    	case 1: col = new Color(75, 0, 130); break;
	    	case 2: col = new Color(0, 0, 255); break;
	    	case 3: col = new Color(0, 255, 0); break;
	    	case 4: col = new Color(255, 255, 0); break;
	    	case 5: col = new Color(255, 127, 0); break;
	    	case 6: col = new Color(255, 0, 0); break;
	    		
	    	// Any value outside 1–6 shows as violet, the same as meta 0. getRGB also sets the top
	    	// byte to full alpha.
	    	default:
	    	case 0: col = new Color(148, 0, 211); break;
    	}
    	return col.getRGB();
    }
}
