/*
 * JUnit tests that load the mod through Loader into an in-memory World and check registration, the
 * height config, world generation, sapling stages and bonemeal, leaf tint, decay and shearing,
 * rain drips, item placement and textures. JUnit makes a new instance for each test, so the world
 * and the Random(0) field start over and every roll repeats from run to run. Tests that change the
 * static Minecraft.fancyGraphics set it back to true. Tests that need a reread config or a clean
 * world call load() again.
 */
package com.talbelia.RainbowTrees;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RainbowTreesTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private BlockRainbowLeaves leaves;
	private BlockRainbowSapling sapling;
	private World world = new World(0);
	private Random rand = new Random(0);
	
	// Loads the mod, and plants a sapling at stage 0 on grass at 0, 1, 0.
	@Before
	public void load() throws Exception{
		// Loader.load names the config file after the mod id, so each test reads and writes its
		// own RainbowTrees.cfg in the temporary folder.
		Loader.load(RainbowTrees.class, folder.getRoot());
		leaves = (BlockRainbowLeaves)RainbowTrees.rainbowLeaves;
		sapling = (BlockRainbowSapling)RainbowTrees.rainbowSapling;
		put(0, 0, 0, Blocks.field_150349_c, 0);
		put(0, 1, 0, sapling, 0);
	}
	
	// The logs at x, y, z and up, under rainbow leaves.
	private int trunk(int x, int y, int z){
		int logs = 0;
		while(block(x, y+logs, z) == Blocks.field_150364_r){
			logs++;
		}
		assertSame(leaves, block(x, y+logs, z));
		return logs;
	}
	
	private void put(int x, int y, int z, Block block, int meta){
		world.func_147465_d(x, y, z, block, meta, 3);
	}
	
	private Block block(int x, int y, int z){
		return world.func_147439_a(x, y, z);
	}
	
	private int meta(int x, int y, int z){
		return world.func_72805_g(x, y, z);
	}
	
	@Test
	public void loadRegistersTheBlocksTheGeneratorTheTabAndTheTexture() throws Exception{
		assertTrue(Item.func_150898_a(leaves) instanceof ItemBlockRainbowBlocks && Item.func_150898_a(sapling) instanceof ItemBlockRainbowBlocks);
		// Loader.load empties the generator list first, so a size of one means GenerateTrees was
		// registered exactly once.
		assertTrue(GameRegistry.worldGenerators.size() == 1 && GameRegistry.worldGenerators.get(0) instanceof GenerateTrees);
		assertSame(CreativeTabs.field_78031_c, leaves.creativeTab);
		assertEquals("rainbowtrees:leaves_rainbow", leaves.func_149641_N());
		Minecraft.fancyGraphics = false;
		load();
		// Restoring true before the assert shows that the texture name is chosen when load() runs,
		// not on each call.
		Minecraft.fancyGraphics = true;
		assertEquals("rainbowtrees:leaves_rainbow_opaque", leaves.func_149641_N());
	}
	
	@Test
	public void theConfiguredBonusIsAddedToTheTrunk() throws Exception{
		File file = new File(folder.getRoot(), "RainbowTrees.cfg");
		String text = new String(Files.readAllBytes(file.toPath()));
		assertEquals("# GO WILD! Do note this is a bonus not the actual height.\nTreeHeight.How Tall Rainbow Trees Get=0\n", text);
		Files.write(file.toPath(), text.replace("=0", "=3").getBytes());
		// Round one uses bonus 0. Round two uses the 3 read by the load() at the end of round one.
		// Random(5) fixes the base height, so only the bonus changes the trunk.
		for(int bonus = 0; bonus <= 3; bonus += 3){
			// Removes the sapling that load() planted, which would otherwise fail the room check.
			world.func_147468_f(0, 1, 0);
			assertTrue(new WorldGenRainbowTree(true, false).func_76484_a(world, new Random(5), 0, 1, 0));
			assertEquals(6 + bonus, trunk(0, 1, 0));
			world = new World(0);
			load();
		}
	}
	
	@Test
	public void someChunksOfAFlatGrassWorldGetATallTree(){
		List<int[]> trees = Loader.flatWorldTrees(1);
		assertTrue(trees.size() > 0 && trees.size() < 64);
		for(int[] tree : trees){
			// A tall tree at bonus 0 has at least 4 + 1 logs. Its canopy has at least 49 certain
			// leaves: 20 in each wide row, then 4 and 5 in the top two rows.
			assertTrue(tree[2] >= 5 && tree[3] > 20);
		}
	}
	
	@Test
	public void ticksInLightNineOrMoreAddStagesFromVioletToRedThenGrowATree(){
		world.light = 8;
		sapling.func_149674_a(world, 0, 1, 0, rand);
		assertEquals(0x9400d3, sapling.func_149720_d(world, 0, 1, 0) & 0xffffff);
		world.light = 9;
		for(int stage = 1; stage <= 6; stage++){
			sapling.func_149674_a(world, 0, 1, 0, rand);
			assertEquals(stage, meta(0, 1, 0));
		}
		assertEquals(0xff0000, sapling.func_149720_d(world, 0, 1, 0) & 0xffffff);
		// At stage 6 the next tick grows a tree rather than reaching a stage 7. trunk() demands at
		// least 4 logs under rainbow leaves.
		sapling.func_149674_a(world, 0, 1, 0, rand);
		assertTrue(trunk(0, 1, 0) >= 4);
	}
	
	@Test
	public void bonemealAddsTwoOrThreeStagesAndGrowsTheTreeFromStageSix(){
		sapling.func_149853_b(world, rand, 0, 1, 0);
		assertTrue(meta(0, 1, 0) == 2 || meta(0, 1, 0) == 3);
		world.func_72921_c(0, 1, 0, 5, 3);
		sapling.func_149853_b(world, rand, 0, 1, 0);
		assertTrue(trunk(0, 1, 0) >= 4);
	}
	
	@Test
	public void withNoRoomOrTheWrongSoilNoTreeGrows(){
		assertTrue(sapling.func_149854_a(Blocks.field_150346_d));
		// If func_149854_a accepted field_150364_r, the assert would fail before generating. At
		// 5,1,0 no soil lies below, so the generator refuses.
		assertFalse(sapling.func_149854_a(Blocks.field_150364_r) || new WorldGenRainbowTree(true, false).func_76484_a(world, rand, 5, 1, 0));
		world.func_72921_c(0, 1, 0, 6, 3);
		// A solid block sits right above a stage-6 sapling. The tick must keep the sapling and its
		// meta, and set nothing at 0,3,0.
		put(0, 2, 0, Blocks.field_150346_d, 0);
		sapling.func_149674_a(world, 0, 1, 0, rand);
		assertTrue(block(0, 1, 0) == sapling && meta(0, 1, 0) == 6 && block(0, 3, 0) == Blocks.field_150350_a);
	}
	
	@Test
	public void leavesTintByPositionAndMeta(){
		put(1, 1, 1, leaves, 0);
		assertEquals(0x505050, leaves.func_149720_d(world, 1, 1, 1));
		put(1, 2, 1, leaves, 1);
		assertEquals(0x905090, leaves.func_149720_d(world, 1, 2, 1));
	}
	
	// Ticks every leaf around the trunk at 0, 1, 0 and counts them.
	private int tickCanopy(){
		int ticked = 0;
		// The box reaches 3 out and up to y 11, more than any bonus-0 tree from 0,1,0 needs
		// (radius 2, top at most 7). A leaf removed earlier in the pass is not counted, so 0 means
		// none are left.
		for(int x = -3; x <= 3; x++){
			for(int y = 1; y < 12; y++){
				for(int z = -3; z <= 3; z++){
					if(block(x, y, z) == leaves){
						ticked++;
						leaves.func_149674_a(world, x, y, z, rand);
					}
				}
			}
		}
		return ticked;
	}
	
	@Test
	public void leavesOfACutTreeDecayAndSometimesDropASapling(){
		world.func_147468_f(0, 1, 0);
		assertTrue(new WorldGenRainbowTree(true, false).func_76484_a(world, rand, 0, 1, 0));
		int grown = tickCanopy();
		assertTrue(grown > 20 && tickCanopy() == grown);
		for(int y = 1; block(0, y, 0) == Blocks.field_150364_r; y++){
			world.func_147468_f(0, y, 0);
		}
		tickCanopy();
		assertEquals(0, tickCanopy());
		// There must be some drops but fewer than one per five leaves; with 50 grown, that allows
		// 1 to 9.
		assertTrue(world.drops.size() > 0 && world.drops.size() < grown/5);
		for(ItemStack drop : world.drops){
			assertSame(Item.func_150898_a(sapling), drop.item);
		}
	}
	
	@Test
	public void leavesStayFourLeafStepsFromALogAndGoAtFive(){
		// The log at 0,9,0 puts the leaf at x 4 four steps away and the leaf at x 5 five steps
		// away.
		put(0, 9, 0, Blocks.field_150364_r, 0);
		for(int x = 1; x <= 5; x++){
			put(x, 9, 0, leaves, 0);
		}
		leaves.func_149674_a(world, 4, 9, 0, rand);
		leaves.func_149674_a(world, 5, 9, 0, rand);
		// With func_72904_c now returning false through World.loaded, the tick must still leave
		// the leaf at 4 in place.
		world.loaded = false;
		leaves.func_149674_a(world, 4, 9, 0, rand);
		assertTrue(block(4, 9, 0) == leaves && meta(4, 9, 0) <= 7 && block(5, 9, 0) == Blocks.field_150350_a);
	}
	
	@Test
	public void shearingGivesOneLeavesItemOfMetaFifteen(){
		assertTrue(leaves.isShearable(null, world, 0, 0, 0));
		List<ItemStack> items = leaves.onSheared(null, world, 0, 0, 0, 0);
		// Shearing at 0,0,0, which holds the grass from load(), still yields the stack, so the
		// block there need not be leaves.
		assertTrue(items.size() == 1 && items.get(0).item == Item.func_150898_a(leaves) && items.get(0).size == 1 && items.get(0).damage == 15);
	}
	
	private int drips(){
		// Counts drip particles from 150 display ticks at 0,5,0. All of them must be dripWater and
		// there must be fewer than 30, so a drip is an occasional roll.
		world.particles.clear();
		for(int i = 0; i < 150; i++){
			leaves.func_149734_b(world, 0, 5, 0, rand);
		}
		assertTrue(world.particles.size() < 30);
		assertEquals(Collections.nCopies(world.particles.size(), "dripWater"), world.particles);
		return world.particles.size();
	}
	
	@Test
	public void rainDripsUnderLeavesWithNothingSolidBelow(){
		put(0, 5, 0, leaves, 0);
		assertEquals(0, drips());
		world.raining = true;
		assertTrue(drips() > 0);
		put(0, 4, 0, Blocks.field_150346_d, 0);
		assertEquals(0, drips());
	}
	
	// As the game places a held item, the damage is the meta.
	@Test
	public void listedItemsPlaceTheirDamageAsMetaAndPlacedLeavesNeverDecay(){
		// The assert needs the leaves to list exactly one stack, with damage 15, so that entry 1
		// is the sapling's first stack, with damage 0.
		List<ItemStack> list = new ArrayList<ItemStack>();
		leaves.func_149666_a(Item.func_150898_a(leaves), CreativeTabs.field_78031_c, list);
		sapling.func_149666_a(Item.func_150898_a(sapling), CreativeTabs.field_78031_c, list);
		for(int x = 0; x < 2; x++){
			ItemBlock item = (ItemBlock)list.get(x).item;
			put(x, 5, 0, item.field_150939_a, item.func_77647_b(list.get(x).damage));
		}
		assertTrue(block(1, 5, 0) == sapling && meta(1, 5, 0) == 0 && meta(0, 5, 0) == 15);
		leaves.func_149674_a(world, 0, 5, 0, rand);
		// A tick on that meta-15 leaf, with no log nearby, keeps the leaf and moves its meta into
		// 8 to 14.
		assertTrue(block(0, 5, 0) == leaves && meta(0, 5, 0) >= 8 && meta(0, 5, 0) <= 14);
	}
	
	@Test
	public void everyTextureExistsAndMetaFifteenShowsTheRainbow(){
		final Map<String, IIcon> icons = new HashMap<String, IIcon>();
		// Asking for a name again stores a new IIcon. After the loop, the map and the blocks
		// therefore both end with the icons from the second, non-fancy pass.
		IIconRegister register = name -> {icons.put(name, new IIcon(){}); return icons.get(name);};
		for(boolean fancy : new boolean[]{true, false}){
			Minecraft.fancyGraphics = fancy;
			assertEquals(!fancy, leaves.func_149662_c());
			leaves.func_149651_a(register);
			sapling.func_149651_a(register);
		}
		Minecraft.fancyGraphics = true;
		assertEquals(7, icons.size());
		for(String name : icons.keySet()){
			// A name under the mod id maps to a PNG that must be on the classpath, for example
			// RainbowTrees:leaves_rainbow_opaque maps to
			// /assets/rainbowtrees/textures/blocks/leaves_rainbow_opaque.png. A name that stays
			// unchanged, like leaves_oak_opaque, passes.
			String own = name.replace(RainbowTrees.MODID + ":", "/assets/rainbowtrees/textures/blocks/");
			assertTrue(name, own.equals(name) || getClass().getResource(own + ".png") != null);
		}
		assertSame(icons.get("RainbowTrees:leaves_rainbow_opaque"), leaves.func_149691_a(0, 15));
		assertSame(icons.get("RainbowTrees:leaves_rainbow_top_opaque"), leaves.func_149691_a(1, 15));
		assertSame(icons.get("leaves_oak_opaque"), leaves.func_149691_a(1, 3));
	}
}
