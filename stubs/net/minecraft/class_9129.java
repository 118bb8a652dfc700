// Stand-in for Minecraft's RegistryByteBuf (class_9129): bytes read back in the order they were written.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private int readerIndex;

	public void writeFloat(float value) {
		bytes.putFloat(value);
	}

	public float readFloat() {
		if (readerIndex + Float.BYTES > bytes.position()) {
			throw new IndexOutOfBoundsException("Read past the written bytes");
		}
		float value = bytes.getFloat(readerIndex);
		readerIndex += Float.BYTES;
		return value;
	}
}
