/*
 * Registers three sound events, pogonya, roar and death, in the the_butcher namespace through a
 * deferred registry. Each supplier builds its SoundEvent from a ResourceLocation whose path
 * repeats the registry name.
 */
package net.mcreator.thebutcher.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheButcherModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_butcher");
	/**
	 * The supplier runs only at registration time, so POGONYA and its siblings hold no value
	 * before the registry fires.
	 */
	public static final RegistryObject<SoundEvent> POGONYA = REGISTRY.register("pogonya", () -> SoundEvent.m_262824_(new ResourceLocation("the_butcher", "pogonya")));
	public static final RegistryObject<SoundEvent> ROAR = REGISTRY.register("roar", () -> SoundEvent.m_262824_(new ResourceLocation("the_butcher", "roar")));
	public static final RegistryObject<SoundEvent> DEATH = REGISTRY.register("death", () -> SoundEvent.m_262824_(new ResourceLocation("the_butcher", "death")));
}
