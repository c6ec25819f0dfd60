// Stands in for Minecraft's Block; not the real thing.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block{
	public static class SoundType{
	}
	
	public static final SoundType field_149779_h = new SoundType();
	
	public final Material material;
	public CreativeTabs creativeTab;
	protected IIcon field_149761_L;
	private String textureName;
	
	public Block(Material material){
		this.material = material;
	}
	
	/**
	 * These setters ignore their argument here; Minecraft's Block keeps it.
	 */
	public Block func_149713_g(int opacity){
		return this;
	}
	
	public Block func_149711_c(float hardness){
		return this;
	}
	
	public Block func_149675_a(boolean tickRandomly){
		return this;
	}
	
	public Block func_149672_a(SoundType sound){
		return this;
	}
	
	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ){
	}
	
	public Block func_149663_c(String name){
		return this;
	}
	
	public Block func_149658_d(String textureName){
		this.textureName = textureName;
		return this;
	}
	
	public String func_149641_N(){
		return textureName;
	}
	
	public Block func_149647_a(CreativeTabs tab){
		creativeTab = tab;
		return this;
	}
	
	public IIcon func_149691_a(int side, int meta){
		return field_149761_L;
	}
	
	// Logs sustain leaves.
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z){
		return material == Material.field_151575_d;
	}
	
	public boolean isLeaves(IBlockAccess world, int x, int y, int z){
		return false;
	}
	
	public int func_149745_a(Random rand){
		return 1;
	}
	
	public Item func_149650_a(int meta, Random rand, int fortune){
		return Item.func_150898_a(this);
	}
	
	public int func_149692_a(int meta){
		return 0;
	}
	
	/**
	 * Drops go to world.drops here instead of being spawned into the world.
	 */
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune){
		int count = func_149745_a(world.field_73012_v);
		for(int i = 0; i < count; i++){
			world.drops.add(new ItemStack(func_149650_a(meta, world.field_73012_v, fortune), 1, func_149692_a(meta)));
		}
	}
}
