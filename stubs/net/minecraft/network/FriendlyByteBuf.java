// Stand-in for the host (Minecraft): a packet buffer. Writes append bytes; reads take them from
// the front.
package net.minecraft.network;

import java.io.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private DataInputStream reader;

	private DataInputStream reader() {
		// Snapshots the written bytes at the first read, so later writes are never read, unlike
		// Minecraft's buffer with its separate moving read and write indices.
		if (reader == null)
			reader = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
		return reader;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		written.write(value ? 1 : 0);
		return this;
	}

	public boolean readBoolean() {
		try {
			return reader().readBoolean();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		try {
			NbtIo.write(tag, new DataOutputStream(written));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundTag m_130260_() {
		try {
			return NbtIo.read(reader());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
