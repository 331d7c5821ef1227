/*
 * Drives the mod's tick handling by setting MapVariables fields and counting ticks, then checks
 * what was spawned, placed, recorded or changed. schet counts down one per tick; an expiry at 0
 * reloads it and raises napad_schet, and a forced napad_schet equal to napadenie chooses the
 * outcome from the surroundings: open ground, cover overhead, a cave passage, a marked bed or the
 * respawn bed.
 */
package net.mcreator.thebutcher.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import net.mcreator.thebutcher.HostTest;
import net.mcreator.thebutcher.entity.AbstractButcherEntity;
import net.mcreator.thebutcher.entity.BedButcherEntity;
import net.mcreator.thebutcher.entity.ButcherEntity;
import net.mcreator.thebutcher.entity.ButcherStalking2Entity;
import net.mcreator.thebutcher.entity.ButcherStalkingEntity;
import net.mcreator.thebutcher.entity.CaveButcherEntity;
import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.mcreator.thebutcher.network.TheButcherModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class PlayerProcedureTest extends HostTest {
	/**
	 * Keeps the level's order, so get(0) and get(1) depend on spawn order.
	 */
	private <T extends Entity> List<T> all(Class<T> type) {
		return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * Both x and z must lie min to max blocks from 0.5; x 20.5 gives dx 20, inside 15 to 40.
	 */
	private static void assertAway(Entity entity, double min, double max) {
		double dx = Math.abs(entity.m_20185_() - 0.5), dz = Math.abs(entity.m_20189_() - 0.5);
		assertTrue(dx >= min && dx <= max && dz >= min && dz <= max, entity.toString());
	}

	@Test
	void aPlayerInABedMarkedForTheTrapMeetsTheBedButcherAndIsTurnedToIt() {
		set(0, 64, 0, "red_bed");
		vars.getBed = true;
		tick(1);
		BedButcherEntity butcher = all(BedButcherEntity.class).get(0);
		assertEquals(2.5, butcher.m_20189_());
		assertTrue(vars.bed);
		assertFalse(vars.getBed);
		assertEquals(0.5, vars.zb);
		// With bedjumpscare set, the next tick must bring m_146908_ from 123 back to 0.
		vars.bedjumpscare = true;
		player.m_146922_(123);
		tick(1);
		assertEquals(0, player.m_146908_(), 0.01);
	}

	@Test
	void jumpscare1ClearsOnlyOnceNoButcherIsNearAndThenSetsTheGameRule() {
		GameRules.BooleanValue rule = level.m_6106_().m_5470_().m_46170_(GameRules.f_46139_);
		// The rule starts false so its setting can be seen; jumpscare1 must stay set while the
		// butcher two blocks away exists.
		rule.m_46246_(false, server);
		TheButcherModVariables.PlayerVariables variables = player.getCapability(TheButcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		variables.jumpscare1 = true;
		ButcherEntity butcher = spawn(TheButcherModEntities.BUTCHER, 2, 64, 0);
		tick(1);
		assertTrue(variables.jumpscare1);
		butcher.m_146870_();
		tick(1);
		assertFalse(variables.jumpscare1);
		assertTrue(rule.m_46223_());
	}

	@Test
	void theAttackTimerCountsHuntsAndFiresPogonyaUnderCoverOrAtTheThirdHunt() {
		// One tick counts a hunt and reloads napad_time to 30000 without spawning a ButcherEntity.
		vars.schet = 0;
		vars.napad_time = 1;
		tick(1);
		assertEquals(1, vars.hunt_schet);
		assertEquals(30000, vars.napad_time);
		assertTrue(all(ButcherEntity.class).isEmpty());

		// With hunt_schet at 3 the forced expiry becomes a chase, and music set here makes the
		// following tick record pogonya.
		vars.napad_schet = vars.napadenie;
		vars.hunt_schet = 3;
		tick(1);
		assertEquals(1, all(ButcherEntity.class).size());
		assertEquals(0, vars.hunt_schet);
		assertTrue(vars.schet >= 19999 && vars.napadenie >= 3 && vars.music);
		tick(1);
		assertTrue(recorded("sound the_butcher:pogonya"));

		set(0, 67, 0, "stone");
		// Stone three blocks above counts as cover: the same forced expiry spawns a second butcher
		// 3 to 6 blocks out and resets napad_schet.
		vars.schet = 0;
		vars.napad_schet = vars.napadenie;
		tick(1);
		assertEquals(2, all(ButcherEntity.class).size());
		assertEquals(0, vars.napad_schet);
		assertAway(all(ButcherEntity.class).get(1), 3, 6);
	}

	@Test
	void theLevelTicksCountTheTimerDownSoItExpiresAgain() {
		// schet 3 reaches 0 after three ticks; the fourth expires, napad_schet becomes 1, and the
		// reloaded schet then drops 2 over two ticks.
		vars.schet = 3;
		vars.napadenie = 5;
		tick(3);
		assertEquals(0, vars.schet);
		assertEquals(0, vars.napad_schet);
		tick(1);
		assertEquals(1, vars.napad_schet);
		double reloaded = vars.schet;
		tick(2);
		assertEquals(reloaded - 2, vars.schet);
	}

	@Test
	void anExpiryOnOpenGroundPlacesAStalker15To40BlocksAway() {
		vars.schet = 0;
		vars.napadenie = 5;
		tick(1);
		assertEquals(1, vars.napad_schet);
		assertTrue(vars.schet >= 29999);
		List<AbstractButcherEntity> stalkers = all(AbstractButcherEntity.class);
		assertEquals(1, stalkers.size());
		Entity stalker = stalkers.get(0);
		assertTrue(stalker instanceof ButcherStalkingEntity || stalker instanceof ButcherStalking2Entity);
		assertAway(stalker, 15, 40);
		assertEquals(Level.GROUND_TOP + 1, stalker.m_20186_());
	}

	/**
	 * Builds a two-high air pocket at the origin with stone at (dx, dz) and andesite opposite,
	 * then forces an expiry that must set cave.
	 */
	private void expireInAPassageWalledAt(int dx, int dz) {
		for (int y = 63; y <= 66; y++)
			set(0, y, 0, y == 64 || y == 65 ? "air" : "stone");
		for (int y = 64; y <= 65; y++) {
			set(dx, y, dz, "stone");
			set(-dx, y, -dz, "andesite");
		}
		vars.schet = 0;
		vars.napadenie = 5;
		tick(1);
		assertTrue(vars.cave);
	}

	@Test
	void anExpiryInACavePassageSpringsTheCaveTrap() {
		// Walls on the x sides put the butcher one block along open z, at 1.5; the trap then runs
		// on a fixed schedule of 1, 8, 10 and 10 ticks.
		expireInAPassageWalledAt(1, 0);
		CaveButcherEntity butcher = all(CaveButcherEntity.class).get(0);
		assertEquals(1.5, butcher.m_20189_());
		player.m_146922_(123);
		tick(1);
		assertEquals(0, player.m_146908_(), 0.01);
		tick(8);
		assertEquals("minecraft:barrier", block(0, 65, 0));
		assertEquals(63, player.m_20186_());
		tick(10);
		assertEquals(1, player.m_21223_());
		for (var effect : List.of(MobEffects.f_19597_, MobEffects.f_19599_, MobEffects.f_19612_))
			assertEquals(1, player.m_21124_(effect).m_19564_());
		tick(10);
		assertEquals("minecraft:air", block(0, 65, 0));
	}

	@Test
	void aPassageWalledOnItsZSidesSpringsTheCaveTrapToo() {
		expireInAPassageWalledAt(0, 1);
		assertEquals(1.5, all(CaveButcherEntity.class).get(0).m_20185_());
	}

	@Test
	void aRaidOnTheRespawnBedEmptiesChestsLeavesTheDiaryAndTakesTheDoors() {
		set(0, 76, 60, "red_bed");
		player.m_9158_(Level.f_46428_, new BlockPos(0, 76, 60), 0, true, false);
		set(3, 76, 60, "chest");
		set(-3, 76, 60, "oak_door");
		IItemHandler chest = level.m_7702_(new BlockPos(3, 76, 60)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		for (int slot = 0; slot < 27; slot++)
			((IItemHandlerModifiable) chest).setStackInSlot(slot, new ItemStack(Items.f_42483_));
		ItemStack diary = null;
		// Repeated, up to 500 times, until the diary has been seen and the door is gone.
		for (int raid = 0; raid < 500 && (diary == null || !block(-3, 76, 60).equals("minecraft:air")); raid++) {
			vars.schet = 0;
			vars.napadenie = 1e9;
			tick(1);
			if (vars.t == 20)
				tick(20);
			if (diary == null && vars.diary_n)
				diary = chest.getStackInSlot(0);
		}
		assertEquals("minecraft:writable_book", ForgeRegistries.ITEMS.getKey(diary.m_41720_()).toString());
		assertTrue(recorded("structure the_butcher:diary4 at 3 77 60"));
		assertTrue(all(ItemEntity.class).isEmpty());
		assertEquals("minecraft:air", block(-3, 76, 60));
		// Slots 1 to 26 started full, so one empty slot shows the raid took items, and no
		// ItemEntity may remain.
		assertTrue(IntStream.range(1, 27).anyMatch(slot -> chest.getStackInSlot(slot).m_41619_()));
	}

	@Test
	void diary2IsPlacedOnceAtThePlayer() {
		// diary2_2 replacing diary2 is what keeps the second tick from placing another diary2.
		vars.diary2 = true;
		tick(2);
		assertTrue(vars.diary2_2);
		assertFalse(vars.diary2);
		assertEquals(1, server.getRecord().stream().filter(line -> line.contains("structure the_butcher:diary2 at")).count());
	}
}
