// Stands in for Minecraft's client; not the real thing.
package net.minecraft.client;

public class Minecraft{
	public static boolean fancyGraphics = true;
	
	public static boolean func_71375_t(){
		return fancyGraphics;
	}
}
