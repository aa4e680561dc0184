// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private boolean reading;

	public void writeInt(int value) { bytes.putInt(value); }
	public int readInt() { return reading().getInt(); }

	public void writeUtf(String value) {
		byte[] utf = value.getBytes(StandardCharsets.UTF_8);
		// The length is a four-byte int here; Minecraft writes a VarInt.
		bytes.putInt(utf.length).put(utf);
	}

	public String readUtf() {
		byte[] utf = new byte[readInt()];
		reading().get(utf);
		return new String(utf, StandardCharsets.UTF_8);
	}

	private ByteBuffer reading() {
		if (!reading) bytes.flip();
		reading = true;
		return bytes;
	}
}
