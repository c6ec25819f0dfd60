// Stands in for Minecraft's ItemBlock; not the real thing.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item{
	public final Block field_150939_a;
	
	public ItemBlock(Block block){
		field_150939_a = block;
	}
	
	public int func_77647_b(int damage){
		return 0;
	}
}
