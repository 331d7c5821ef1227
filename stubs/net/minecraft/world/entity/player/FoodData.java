// Stand-in for the host (Minecraft): a player's food level.
package net.minecraft.world.entity.player;

public class FoodData {
	private int foodLevel = 20;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
