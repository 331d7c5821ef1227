// Stand-in for the host (Minecraft): an entity's synched data slots. A slot must be defined once
// before it is read or set.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static int nextId = 0;
	private final Map<Integer, Object> values = new HashMap<>();

	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(nextId++, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.id()))
			throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
		values.put(key.id(), value);
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		checkDefined(key);
		return key.serializer().type().cast(values.get(key.id()));
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		checkDefined(key);
		values.put(key.id(), value);
	}

	private void checkDefined(EntityDataAccessor<?> key) {
		if (!values.containsKey(key.id()))
			throw new IllegalArgumentException("Data slot " + key.id() + " was never defined");
	}
}
