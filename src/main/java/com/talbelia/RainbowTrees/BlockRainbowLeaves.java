/*
 * Defines a leaf block whose colour comes from its position and meta value, which can be sheared
 * and sometimes drops a rainbow sapling. On the server, each call of func_149674_a rerolls the
 * meta. Values 0–7 stay in 0–7 and also run a decay check; 8–15 move to 8–14 and skip that check.
 * The check fills the shared leafArray grid around the block and spreads step counts outward from
 * blocks that can sustain leaves; a leaf that is not reached is dropped and removed. Meta 15 is
 * the value used by the creative list, shearing and func_149692_a, and only it selects the rainbow
 * icons.
 */
package com.talbelia.RainbowTrees;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

import org.apache.commons.codec.binary.Hex;

public class BlockRainbowLeaves extends Block implements IShearable{
	public BlockRainbowLeaves(){
		super(Material.field_151584_j);
		func_149713_g(1);
		func_149711_c(0.2f);
		func_149675_a(true);
		func_149672_a(field_149779_h);
	}
	
	public int func_149745_a(Random rand){
		// One call in twenty returns 1 and the rest return 0, so most leaves yield nothing.
		return rand.nextInt(20) == 0 ? 1 : 0;
	}
	
	public Item func_149650_a(int meta, Random rand, int fortune){
		return Item.func_150898_a(RainbowTrees.rainbowSapling);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tabs, List list){
		// Only the meta-15 stack is listed, matching the value that func_149691_a maps to the
		// rainbow icons.
		list.add(new ItemStack(item, 1, 15));
	}
	
	@SideOnly(Side.CLIENT)
	public int func_149741_i(int meta){
		// White means no tint for any meta, so the shown item keeps its icon's own colours.
		return 0xffffff;
	}
	
	public int func_149720_d(IBlockAccess world, int x, int y, int z){
		int meta = world.func_72805_g(x, y, z);
		// Each byte is one colour channel in red, green, blue order. The casts keep only the low 8
		// bits, so a channel repeats every 16 blocks along an axis multiplied by 16, and every 4
		// blocks along one multiplied by 64.
		byte[] bytes = {0, 0, 0};
		// Pairs of values, such as 1 and 8, share one formula, so both decaying (0–7) and
		// non-decaying (8–14) leaves cover the same seven patterns. Meta 0 and 15 fall to the
		// default.
		switch(meta){
			case 1:
			case 8:
				bytes[0] = (byte)(x*16 + y*64); bytes[1] = (byte)(z*64 + x*16); bytes[2] = (byte)(y*64 + z*16); break;
			case 2:
			case 9:
				bytes[0] = (byte)(x*64 + y*16); bytes[1] = (byte)(z*16 + x*64); bytes[2] = (byte)(y*64 + z*16); break;
			case 3:
			case 10:
				bytes[0] = (byte)(x*64 + y*16); bytes[1] = (byte)(z*64 + x*16); bytes[2] = (byte)(y*16 + z*64); break;
			case 4:
			case 11:
				bytes[0] = (byte)(x*16 + y*64); bytes[1] = (byte)(z*16 + x*64); bytes[2] = (byte)(y*64 + z*16); break;
			case 5:
			case 12:
				bytes[0] = (byte)(x*64 + y*16); bytes[1] = (byte)(z*16 + x*64); bytes[2] = (byte)(y*16 + z*64); break;
			case 6:
			case 13:
				bytes[0] = (byte)(x*16 + y*64); bytes[1] = (byte)(z*64 + x*16); bytes[2] = (byte)(y*16 + z*64); break;
			case 7:
			case 14:
				bytes[0] = (byte)(x*16 + y*64); bytes[1] = (byte)(z*16 + x*64); bytes[2] = (byte)(y*16 + z*64); break;
			default:
				bytes[0] = (byte)(x*64 + y*16); bytes[1] = (byte)(z*64 + x*16); bytes[2] = (byte)(y*64 + z*16); break;
		}
		// The hex string always has six digits, one unsigned byte per two digits, so the result
		// lies in 0 to 0xFFFFFF. For example, meta 0 at (1, 1, 1) gives three bytes of 80, which
		// is "505050", or 0x505050.
		return Integer.parseInt(Hex.encodeHexString(bytes), 16);
	}
	
	public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z){
		return true;
	}
	
	@Override
	public boolean isLeaves(IBlockAccess world, int x, int y, int z){
		return true;
	}
	
	/**
	 * One grid is kept per block instance and reused on every call, and each scan overwrites every
	 * cell it reads. Cell values: -1 is a block that is neither leaf nor sustaining, -2 is an
	 * unreached leaf, 0 is a sustaining block, and 1 to 4 is a leaf's step count.
	 */
	int[] leafArray;
	// Re-colours the leaves and removes them when no log is reachable through connected leaves.
	public void func_149674_a(World world, int x, int y, int z, Random rand){
		if(!world.field_72995_K){
			// The meta is read again after the reroll. Values from 0–7 stay at most 7 and run the
			// decay check. Anything higher, including placed meta-15 leaves, lands in 8–14 and is
			// never removed here.
			if(world.func_72805_g(x, y, z) <= 7){
				world.func_72921_c(x, y, z, rand.nextInt(8), 3);
			}else{
				world.func_72921_c(x, y, z, rand.nextInt(7) + 8, 3);
			}
			if(world.func_72805_g(x, y, z) <= 7){
				int range = 4;
				int reach = range + 1;
				// With half at 16, the scan covers indices 12 to 20 on each axis, and neighbour
				// reads reach 11 to 21, all inside the 32-wide grid.
				int size = 32;
				int sizeSq = size*size;
				int half = size/2;
				if(leafArray == null){
					leafArray = new int[size*size*size];
				}
				// The cube checked is one block wider than the scan, which covers the neighbour
				// cells read during the passes.
				if(world.func_72904_c(x-reach, y-reach, z-reach, x+reach, y+reach, z+reach)){
					for(int dx = -range; dx <= range; dx++){
						for(int dy = -range; dy <= range; dy++){
							for(int dz = -range; dz <= range; dz++){
								Block block = world.func_147439_a(x+dx, y+dy, z+dz);
								if(!block.canSustainLeaves(world, x+dx, y+dy, z+dz)){
									if(block.isLeaves(world, x+dx, y+dy, z+dz)){
										leafArray[(dx+half)*sizeSq+(dy+half)*size+dz+half] = -2;
									}else{
										leafArray[(dx+half)*sizeSq+(dy+half)*size+dz+half] = -1;
									}
								}else{
									leafArray[(dx+half)*sizeSq+(dy+half)*size+dz+half] = 0;
								}
							}
						}
					}
					
					// Four passes. Pass n sets to n every leaf cell next to a cell valued n-1, so
					// a leaf ends up holding its step count to the nearest log, up to 4.
					for(int pass = 1; pass <= range; pass++){
						for(int dx = -range; dx <= range; dx++){
							for(int dy = -range; dy <= range; dy++){
								for(int dz = -range; dz <= range; dz++){
									// A -1 cell never becomes a source and never gets overwritten,
									// so non-leaf blocks stop the spread. For example, with a
									// sustaining block at dx=2, pass 1 sets the leaf at dx=1 to 1,
									// and pass 2 sets the centre to 2, so the centre stays.
									if(leafArray[(dx+half)*sizeSq+(dy+half)*size+dz+half] == pass-1){
										if(leafArray[(dx+half-1)*sizeSq+(dy+half)*size+dz+half] == -2)leafArray[(dx+half-1)*sizeSq+(dy+half)*size+dz+half] = pass;
										if(leafArray[(dx+half+1)*sizeSq+(dy+half)*size+dz+half] == -2)leafArray[(dx+half+1)*sizeSq+(dy+half)*size+dz+half] = pass;
										if(leafArray[(dx+half)*sizeSq+(dy+half-1)*size+dz+half] == -2)leafArray[(dx+half)*sizeSq+(dy+half-1)*size+dz+half] = pass;
										if(leafArray[(dx+half)*sizeSq+(dy+half+1)*size+dz+half] == -2)leafArray[(dx+half)*sizeSq+(dy+half+1)*size+dz+half] = pass;
										if(leafArray[(dx+half)*sizeSq+(dy+half)*size+(dz+half-1)] == -2)leafArray[(dx+half)*sizeSq+(dy+half)*size+(dz+half-1)] = pass;
										if(leafArray[(dx+half)*sizeSq+(dy+half)*size+(dz+half+1)] == -2)leafArray[(dx+half)*sizeSq+(dy+half)*size+(dz+half+1)] = pass;
									}
								}
							}
						}
					}
					int center = leafArray[half*sizeSq+half*size+half];
					// The centre is this leaf, so a negative value means it is more than four leaf
					// steps from any sustaining block, or cut off from all of them.
					if(center < 0){
						removeLeaves(world, x, y, z);
					}
				}
			}
		}
	}
	
	private void removeLeaves(World world, int x, int y, int z){
		// Drops run before the block is cleared, with a fixed meta of 15 instead of the block's
		// current value.
		func_149697_b(world, x, y, z, 15, 0);
		world.func_147468_f(x, y, z);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand){
		// Runs on the client only. One call in 15 that passes both world checks spawns a drip
		// particle just under the block, at a random point inside its footprint.
		if(world.func_72951_B(x, y+1, z) && !World.func_147466_a(world, x, y-1, z) && rand.nextInt(15) == 1){
			double dripX = x+rand.nextFloat();
			double dripY = y-0.05;
			double dripZ = z+rand.nextFloat();
			world.func_72869_a("dripWater", dripX, dripY, dripZ, 0, 0, 0);
		}
	}
	
    /**
     * The leaves are opaque only when fancy graphics are off.
     */
	@SideOnly(Side.CLIENT)
    public boolean func_149662_c(){
		return !Minecraft.func_71375_t();
	}
	
	public IIcon displayIcon;
    public IIcon displayTopIcon;
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta){
		// Only meta 15 uses the rainbow textures, with a separate one for side 1. Every other meta
		// uses the base leaf texture, tinted by func_149720_d.
		if(meta == 15){
			if(side == 1){
				return displayTopIcon;
			}return displayIcon;
		}
		return field_149761_L;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister){
		// The opaque or transparent texture set is chosen once, when icons are registered, from
		// the same graphics setting used by func_149662_c.
		if(!Minecraft.func_71375_t()){
			field_149761_L = iconRegister.func_94245_a("leaves_oak_opaque");
			displayIcon = iconRegister.func_94245_a(RainbowTrees.MODID+":leaves_rainbow_opaque");
	        displayTopIcon = iconRegister.func_94245_a(RainbowTrees.MODID+":leaves_rainbow_top_opaque");
		}else{
			field_149761_L = iconRegister.func_94245_a("leaves_oak");
			displayIcon = iconRegister.func_94245_a(RainbowTrees.MODID+":leaves_rainbow");
	        displayTopIcon = iconRegister.func_94245_a(RainbowTrees.MODID+":leaves_rainbow_top");
		}
	}
	
	public int func_149692_a(int meta){
		// Any meta maps to 15, so dropped leaf items match the sheared and creative ones.
		return 15;
	}
	
    /**
     * Gets the items dropped when this block is sheared.
     * 
     * @param item The ItemStack, if any
     * @param world The current world
     * @param x X Position
     * @param y Y Position
     * @param z Z Position
     * @param fortune Item fortune level
     * @return A list holding one rainbow leaves block
     */
	public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune){
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		ret.add(new ItemStack(this, 1, 15));
		return ret;
	}
}
