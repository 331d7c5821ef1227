// Stand-in for the host (Minecraft): a level's game rules, each at its default until set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	/**
	 * Only this rule exists here, while the game registers every game rule.
	 */
	public static final Key<BooleanValue> f_46139_ = new Key<>(() -> new BooleanValue("naturalRegeneration", true));
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> k.factory.get());
	}

	public static final class Key<T extends Value<T>> {
		private final Supplier<T> factory;

		Key(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private final String name;
		private boolean value;

		BooleanValue(String name, boolean value) {
			this.name = name;
			this.value = value;
		}

		public boolean m_46223_() {
			return value;
		}

		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			this.value = value;
			if (server != null)
				server.record("game rule " + name + " = " + value);
		}
	}
}
