// Stand-in for the host (Minecraft): a fluid block such as water.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock() {
		super(false);
	}
}
