// Stands in for Minecraft's IChunkProvider; not the real thing.
package net.minecraft.world.chunk;

public interface IChunkProvider{
}
