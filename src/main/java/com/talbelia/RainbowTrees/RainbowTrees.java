/*
 * Sets up the mod. Pre-init reads the tree height bonus from the config and builds both blocks.
 * Init saves the config, registers the blocks with ItemBlockRainbowBlocks and adds the tree world
 * generator. Post-init places the leaves in a creative tab and, on the client, sets their texture
 * name. Init relies on pre-init having set config and both block fields.
 */
package com.talbelia.RainbowTrees;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

@Mod(modid = RainbowTrees.MODID, version = RainbowTrees.VERSION, name = RainbowTrees.NAME)
public class RainbowTrees{
	public static final String MODID = "RainbowTrees";
	public static final String VERSION = "1.0";
	public static final String NAME = "Rainbow Trees";
	
	@Mod.Instance("rainbowtrees")
	public static RainbowTrees instance;
	
	public static Block rainbowLeaves;
	public static Block rainbowSapling;
	
	/**
	 * Read once from the config during pre-init. It is added to tree height, not used as the full
	 * height, and it defaults to 0.
	 */
	public static int treeHeightBonus;
	
	public GenerateTrees treeGen = new GenerateTrees();
	
	@Mod.EventHandler
	@SideOnly(Side.CLIENT)
	public void postinitClient(FMLPostInitializationEvent evt){
		// Picks the opaque or transparent texture name from the same graphics setting that
		// BlockRainbowLeaves checks.
		if(!Minecraft.func_71375_t()){
			rainbowLeaves.func_149658_d("rainbowtrees:leaves_rainbow_opaque");
		}else{
			rainbowLeaves.func_149658_d("rainbowtrees:leaves_rainbow");
		}
	}
	
	Configuration config;
	
	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent evt){
		config = new Configuration(evt.getSuggestedConfigurationFile());
		config.load();
		// Creates the "TreeHeight" entry with a default of 0 if the config file lacks it.
		Property heightBonus = config.get("TreeHeight", "How Tall Rainbow Trees Get", 0);
		heightBonus.comment = "GO WILD! Do note this is a bonus not the actual height.";
		treeHeightBonus = heightBonus.getInt();
		rainbowLeaves = (new BlockRainbowLeaves()).func_149663_c("rainbowLeaves").func_149711_c(0.2F);
		rainbowSapling = (new BlockRainbowSapling()).func_149663_c("rainbowSapling").func_149658_d("RainbowTrees:sapling");
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent evt){
		// Saving here writes out the default and comment added in pre-init.
		config.save();
		GameRegistry.registerBlock(rainbowLeaves, ItemBlockRainbowBlocks.class, "rainbowLeaves");
		GameRegistry.registerBlock(rainbowSapling, ItemBlockRainbowBlocks.class, "rainbowSapling");
		// treeGen is created along with the instance, so it exists before registration.
		GameRegistry.registerWorldGenerator(treeGen, 0);
	}
	
	@Mod.EventHandler
	public void postinit(FMLPostInitializationEvent evt){
		rainbowLeaves.func_149647_a(CreativeTabs.field_78031_c);
	}
}
