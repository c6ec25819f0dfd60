// Stands in for Forge's @SideOnly annotation; not the real thing.
package cpw.mods.fml.relauncher;

public @interface SideOnly{
	Side value();
}
