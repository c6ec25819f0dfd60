// Stands in for Forge's Side; not the real thing.
package cpw.mods.fml.relauncher;

public enum Side{
	CLIENT, SERVER
}
