// Stands in for Minecraft's ItemStack; not the real thing.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack{
	public final Item item;
	public final int size;
	public final int damage;
	
	public ItemStack(Item item, int size, int damage){
		this.item = item;
		this.size = size;
		this.damage = damage;
	}
	
	public ItemStack(Block block, int size, int damage){
		this(Item.func_150898_a(block), size, damage);
	}
}
