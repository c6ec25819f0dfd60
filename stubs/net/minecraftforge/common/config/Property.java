// Stands in for Forge's Property; not the real thing.
package net.minecraftforge.common.config;

public class Property{
	public String comment;
	final String value;
	
	Property(String value){
		this.value = value;
	}
	
	/**
	 * Throws on non-numeric text; Forge's falls back to a default.
	 */
	public int getInt(){
		return Integer.parseInt(value);
	}
}
