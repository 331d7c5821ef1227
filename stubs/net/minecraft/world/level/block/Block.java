// Stand-in for the host (Minecraft): a kind of block, with its state properties and whether it is
// a solid, view-blocking cube.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	final boolean canOcclude;
	private final StateDefinition stateDefinition;
	private final BlockState defaultState;

	public Block(boolean canOcclude, Property<?>... properties) {
		this.canOcclude = canOcclude;
		this.stateDefinition = new StateDefinition(properties);
		this.defaultState = new BlockState(this, properties);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	public boolean canOcclude() {
		return canOcclude;
	}

	/** The block entity this block keeps at pos, or null when it keeps none. */
	@Nullable
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return null;
	}
}
