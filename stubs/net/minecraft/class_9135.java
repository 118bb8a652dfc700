// Stand-in for Minecraft's PacketCodecs (class_9135): the float codec.
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_9129, Float> field_48552 = new class_9139<>(class_9129::writeFloat, class_9129::readFloat);
}
