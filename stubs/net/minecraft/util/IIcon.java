// Stands in for Minecraft's IIcon; not the real thing.
package net.minecraft.util;

public interface IIcon{
}
