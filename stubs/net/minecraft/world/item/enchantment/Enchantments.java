// Stand-in for the host (Minecraft): the enchantments the mod uses.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44981_ = new Enchantment("fire_aspect");
	public static final Enchantment f_44974_ = new Enchantment("frost_walker");
	public static final Enchantment f_44963_ = new Enchantment("vanishing_curse");
}
