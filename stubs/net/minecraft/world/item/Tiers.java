// Stand-in for the host (Minecraft): tool tiers: durability and base attack damage.
package net.minecraft.world.item;

public enum Tiers {
	IRON(250, 2.0F);

	final int uses;
	final float attackDamageBonus;

	Tiers(int uses, float attackDamageBonus) {
		this.uses = uses;
		this.attackDamageBonus = attackDamageBonus;
	}
}
