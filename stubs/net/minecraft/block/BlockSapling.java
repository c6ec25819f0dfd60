// Stands in for Minecraft's BlockSapling; not the real thing.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSapling extends Block{
	protected BlockSapling(){
		super(Material.field_151585_k);
	}
}
