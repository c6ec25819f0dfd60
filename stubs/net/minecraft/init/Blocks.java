// Stands in for Minecraft's Blocks; not the real thing.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Four blocks only; Minecraft's Blocks has many.
 */
public class Blocks{
	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_150346_d = new Block(Material.field_151578_c);
	public static final Block field_150349_c = new Block(Material.field_151577_b);
	public static final Block field_150364_r = new Block(Material.field_151575_d);
}
