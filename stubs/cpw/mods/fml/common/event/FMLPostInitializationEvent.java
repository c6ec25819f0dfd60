// Stands in for Forge's post-initialization event; not the real thing.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent{
}
