/*
 * Tests the world-wide MapVariables: a set and synced value reaches the client copy, is read and
 * cleared on the next tick, and saved fields come back in a new server on the same folder.
 */
package net.mcreator.thebutcher.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.thebutcher.HostTest;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class TheButcherModVariablesTest extends HostTest {
	@Test
	void mapVariablesSetInOneTickAreReadByTheNextAndReachTheClient() {
		vars.music = true;
		vars.syncData(level);
		assertTrue(TheButcherModVariables.MapVariables.clientSide.music);
		tick(1);
		assertTrue(recorded("sound the_butcher:pogonya"));
		assertFalse(TheButcherModVariables.MapVariables.get(level).music);
		assertFalse(TheButcherModVariables.MapVariables.clientSide.music);
	}

	@Test
	void mapVariablesSurviveASaveAndLoad() {
		vars.diary_n = true;
		vars.napad_time = 1234;
		vars.xt = -7.5;
		vars.syncData(level);
		assertSame(vars, TheButcherModVariables.MapVariables.get(level));
		server.save();
		// A new MinecraftServer reads back the saved fields; schet, untouched here, must load as
		// 1e9.
		TheButcherModVariables.MapVariables loaded = TheButcherModVariables.MapVariables.get(new MinecraftServer(worldFolder).overworld());
		assertTrue(loaded.diary_n);
		assertEquals(1234, loaded.napad_time);
		assertEquals(-7.5, loaded.xt);
		assertEquals(1e9, loaded.schet);
	}
}
