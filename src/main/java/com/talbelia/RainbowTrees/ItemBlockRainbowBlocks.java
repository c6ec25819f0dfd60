/*
 * Item registered for both the rainbow leaves and the sapling. Its func_77647_b passes a stack's
 * damage through unchanged, so damage 15 places meta 15.
 */
package com.talbelia.RainbowTrees;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ItemBlockRainbowBlocks extends ItemBlock{
	public ItemBlockRainbowBlocks(Block block){
		super(block);
		func_77627_a(true);
	}
	
	/**
	 * The item's damage is the meta of the block it places.
	 */
	public int func_77647_b(int damage){
		return damage;
	}
}
