// Stands in for Forge's initialization event; not the real thing.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent{
}
