// Stands in for Minecraft's Material; not the real thing.
package net.minecraft.block.material;

/**
 * Six materials, one flag; Minecraft's Material has many more.
 */
public class Material{
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151577_b = new Material(true);
	public static final Material field_151578_c = new Material(true);
	public static final Material field_151575_d = new Material(true);
	public static final Material field_151584_j = new Material(false);
	public static final Material field_151585_k = new Material(false);
	
	public final boolean opaque;
	
	private Material(boolean opaque){
		this.opaque = opaque;
	}
}
