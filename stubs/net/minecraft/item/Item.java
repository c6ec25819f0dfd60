// Stands in for Minecraft's Item; not the real thing.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item{
	public static final Map<Block, Item> blockItems = new LinkedHashMap<Block, Item>();
	
	public static Item func_150898_a(Block block){
		return blockItems.get(block);
	}
	
	/**
	 * Ignores the flag here; Minecraft's Item stores it.
	 */
	public Item func_77627_a(boolean hasSubtypes){
		return this;
	}
}
