// Stands in for Forge's @Mod annotation; not the real thing.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod{
	String modid();
	String version();
	String name();
	
	/**
	 * Not runtime-retained here, unlike FML's.
	 */
	public @interface Instance{
		String value();
	}
	
	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler{
	}
}
