/*
 * Holds the mod's deferred item registry for the the_butcher namespace with one entry, the
 * cleaver. Its CleaverItem constructor runs only when the registry fires.
 */
package net.mcreator.thebutcher.init;

import net.mcreator.thebutcher.item.CleaverItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheButcherModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_butcher");
	public static final RegistryObject<Item> CLEAVER = REGISTRY.register("cleaver", CleaverItem::new);
}
