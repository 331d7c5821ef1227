// Stand-in for the host (Minecraft): reads and writes the binary tag format, gzipped for files.
package net.minecraft.nbt;

import java.io.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
	public static CompoundTag readCompressed(InputStream in) throws IOException {
		return read(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
	}

	public static void writeCompressed(CompoundTag tag, OutputStream out) throws IOException {
		try (DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out))) {
			write(tag, data);
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		if (in.readByte() != 10)
			throw new IOException("Root tag must be a compound");
		in.readUTF();
		return (CompoundTag) readPayload(in, 10);
	}

	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		writePayload(out, tag);
	}

	private static Object readPayload(DataInput in, int type) throws IOException {
		switch (type) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 7: { byte[] a = new byte[in.readInt()]; in.readFully(a); return a; }
			case 8: return in.readUTF();
			case 9: {
				int elementType = in.readByte();
				int size = in.readInt();
				List<Object> list = new ArrayList<>();
				for (int i = 0; i < size; i++)
					list.add(readPayload(in, elementType));
				return list;
			}
			case 10: {
				CompoundTag tag = new CompoundTag();
				// Nested compounds are read with no depth limit here, unlike Minecraft, which
				// refuses nesting deeper than 512.
				for (int t = in.readByte(); t != 0; t = in.readByte())
					tag.put(in.readUTF(), readPayload(in, t));
				return tag;
			}
			case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
			case 12: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return a; }
			default: throw new IOException("Unknown tag type " + type);
		}
	}

	private static int typeOf(Object value) {
		if (value instanceof Byte) return 1;
		if (value instanceof Short) return 2;
		if (value instanceof Integer) return 3;
		if (value instanceof Long) return 4;
		if (value instanceof Float) return 5;
		if (value instanceof Double) return 6;
		if (value instanceof byte[]) return 7;
		if (value instanceof String) return 8;
		if (value instanceof List) return 9;
		if (value instanceof CompoundTag) return 10;
		if (value instanceof int[]) return 11;
		if (value instanceof long[]) return 12;
		throw new IllegalArgumentException("Not a tag value: " + value);
	}

	private static void writePayload(DataOutput out, Object value) throws IOException {
		switch (typeOf(value)) {
			case 1 -> out.writeByte((Byte) value);
			case 2 -> out.writeShort((Short) value);
			case 3 -> out.writeInt((Integer) value);
			case 4 -> out.writeLong((Long) value);
			case 5 -> out.writeFloat((Float) value);
			case 6 -> out.writeDouble((Double) value);
			case 7 -> { out.writeInt(((byte[]) value).length); out.write((byte[]) value); }
			case 8 -> out.writeUTF((String) value);
			case 9 -> {
				List<?> list = (List<?>) value;
				// Takes the element type from the first element without checking the rest, unlike
				// Minecraft's ListTag, which refuses a second type when elements are added.
				out.writeByte(list.isEmpty() ? 0 : typeOf(list.get(0)));
				out.writeInt(list.size());
				for (Object element : list)
					writePayload(out, element);
			}
			case 10 -> {
				for (Map.Entry<String, Object> entry : ((CompoundTag) value).values.entrySet()) {
					out.writeByte(typeOf(entry.getValue()));
					out.writeUTF(entry.getKey());
					writePayload(out, entry.getValue());
				}
				out.writeByte(0);
			}
			case 11 -> { out.writeInt(((int[]) value).length); for (int i : (int[]) value) out.writeInt(i); }
			default -> { out.writeInt(((long[]) value).length); for (long l : (long[]) value) out.writeLong(l); }
		}
	}
}
