// Stands in for Forge's IShearable; not the real thing.
package net.minecraftforge.common;

/**
 * Empty here; Forge's IShearable declares isShearable and onSheared.
 */
public interface IShearable{
}
