// Stand-in for the host (Minecraft): the vanilla blocks that the mod, its tags and the start use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	private static final DirectionProperty FACING = new DirectionProperty("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	public static final Block f_50016_ = register("air", new Block(false));
	public static final Block f_50081_ = register("torch", new Block(false));
	public static final Block f_50082_ = register("wall_torch", new Block(false, FACING));
	public static final Block f_50375_ = register("barrier", new Block(false));
	/**
	 * Chests here lack the game's type and waterlogged properties.
	 */
	public static final Block f_50087_ = register("chest", new Block(true, FACING) {
		@Override
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			return new ChestBlockEntity(pos, state);
		}
	});

	static {
		for (String id : new String[] {"stone", "granite", "diorite", "andesite", "deepslate", "tuff", "dirt", "grass_block", "cobblestone", "oak_planks", "oak_log"})
			register(id, new Block(true));
		for (String id : new String[] {"glass", "glass_pane"})
			register(id, new Block(false));
		// Only facing is given, while the game's beds also have part and occupied, and its doors
		// half, hinge, open and powered.
		for (String id : new String[] {"red_bed", "white_bed", "oak_door"})
			register(id, new Block(false, FACING));
		register("water", new LiquidBlock());
	}

	private static Block register(String id, Block block) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
	}
}
