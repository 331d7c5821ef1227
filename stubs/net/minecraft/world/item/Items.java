// Stand-in for the host (Minecraft): the vanilla items the mod and the structures use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42483_ = register("iron_boots", new Item(new Item.Properties().durability(195)));

	static {
		register("writable_book", new Item(new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
	}
}
