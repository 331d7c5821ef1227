/*
 * Tests mod setup against the HostTest world: each registered holder must be the very object the
 * Forge registry returns for its id, and work queued on the server must run once, on the tick it
 * asked for.
 */
package net.mcreator.thebutcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.mcreator.thebutcher.init.TheButcherModItems;
import net.mcreator.thebutcher.init.TheButcherModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class TheButcherModTest extends HostTest {
	@Test
	void loadingTheModFillsItsThreeRegistries() {
		assertSame(TheButcherModEntities.BUTCHER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("the_butcher:butcher")));
		assertSame(TheButcherModItems.CLEAVER.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_butcher:cleaver")));
		assertSame(TheButcherModSounds.ROAR.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_butcher:roar")));
	}

	@Test
	void queuedWorkRunsOnceOnTheTickAskedForAndNotBefore() {
		AtomicInteger runs = new AtomicInteger();
		// A delay of 3: two ticks leave the counter at 0, the third runs the task, and five more
		// must not run it again.
		TheButcherMod.queueServerWork(3, runs::incrementAndGet);
		tick(2);
		assertEquals(0, runs.get());
		tick(1);
		assertEquals(1, runs.get());
		tick(5);
		assertEquals(1, runs.get());
	}
}
