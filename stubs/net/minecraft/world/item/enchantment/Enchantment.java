// Stand-in for the host (Minecraft): an enchantment, known by its id.
package net.minecraft.world.item.enchantment;

public record Enchantment(String id) {
	@Override
	public String toString() {
		return id;
	}
}
