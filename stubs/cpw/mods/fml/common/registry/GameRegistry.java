// Stands in for Forge's GameRegistry; not the real thing.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry{
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name){
		try{
			Item.blockItems.put(block, itemClass.getConstructor(Block.class).newInstance(block));
		}catch(ReflectiveOperationException e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The weight is ignored and generators run in insertion order; FML sorts them by weight.
	 */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight){
		worldGenerators.add(generator);
	}
	
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider){
		for(IWorldGenerator generator : worldGenerators){
			Random rand = new Random(world.seed ^ chunkX * 0x9E3779B97F4A7C15L ^ chunkZ * 0xC2B2AE3D27D4EB4FL);
			generator.generate(rand, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}
}
