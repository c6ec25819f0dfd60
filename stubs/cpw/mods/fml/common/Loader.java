// Stands in for Forge's mod loader and the game; not the real thing.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class Loader{
	private static final int GROUND = 63;
	
	public static void main(String[] args) throws Exception{
		Class<?> modClass = Class.forName(args[0]);
		Mod mod = modClass.getAnnotation(Mod.class);
		load(modClass, new File("config"));
		System.out.println("Loaded " + mod.name() + " " + mod.version() + ", config config/" + mod.modid() + ".cfg");
		for(Block block : Item.blockItems.keySet()){
			System.out.println("Block " + block.getClass().getName() + ", item " + Item.func_150898_a(block).getClass().getName());
		}
		for(IWorldGenerator generator : GameRegistry.worldGenerators){
			System.out.println("World generator " + generator.getClass().getName());
		}
		for(int[] tree : flatWorldTrees(0)){
			System.out.println("Tree at " + tree[0] + "," + (GROUND+1) + "," + tree[1] + ": " + tree[2] + " logs, " + tree[3] + " leaves");
		}
	}
	
	// Each load is a new game; the handlers run by event type.
	public static void load(Class<?> modClass, File configDir) throws Exception{
		Item.blockItems.clear();
		GameRegistry.worldGenerators.clear();
		// Handlers run on this one object, and no @Mod.Instance field is filled, unlike FML, which
		// injects the mod object into that field.
		Object mod = modClass.newInstance();
		File configFile = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
		for(Object event : new Object[]{new FMLPreInitializationEvent(configFile), new FMLInitializationEvent(), new FMLPostInitializationEvent()}){
			for(Method method : modClass.getMethods()){
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()){
					method.invoke(mod, event);
				}
			}
		}
	}
	
	// 8 by 8 chunks of grass, generated as the game does, and their trees: x, z, logs, leaves.
	public static List<int[]> flatWorldTrees(long seed){
		World world = new World(seed);
		for(int x = 0; x < 128; x++){
			for(int z = 0; z < 128; z++){
				world.func_147465_d(x, GROUND, z, Blocks.field_150349_c, 0, 2);
			}
		}
		for(int chunk = 0; chunk < 64; chunk++){
			// Passes null chunk providers, whereas the game passes its own.
			GameRegistry.generateWorld(chunk/8, chunk%8, world, null, null);
		}
		List<int[]> trees = new ArrayList<int[]>();
		for(int x = 0; x < 128; x++){
			for(int z = 0; z < 128; z++){
				int logs = 0;
				while(world.func_147439_a(x, GROUND+1+logs, z) == Blocks.field_150364_r){
					logs++;
				}
				if(logs > 0){
					int leaves = 0;
					for(int y = GROUND+1; y <= GROUND+logs+1; y++){
						for(int dx = -2; dx <= 2; dx++){
							for(int dz = -2; dz <= 2; dz++){
								leaves += world.func_147439_a(x+dx, y, z+dz).isLeaves(world, x+dx, y, z+dz) ? 1 : 0;
							}
						}
					}
					trees.add(new int[]{x, z, logs, leaves});
				}
			}
		}
		return trees;
	}
}
