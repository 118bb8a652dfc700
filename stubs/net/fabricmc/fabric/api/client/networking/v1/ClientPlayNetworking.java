// Stand-in for Fabric API's ClientPlayNetworking: sends a payload through its codec to the server's handler.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	public static void send(class_8710 payload) {
		deliver(payload.method_56479(), payload);
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_8710> void deliver(class_8710.class_9154<T> id, class_8710 payload) {
		// No network: the payload round-trips through its codec and goes straight to the server
		// handler, which runs inline.
		class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playC2S().codec(id);
		class_9129 buffer = new class_9129();
		codec.encode(buffer, (T) payload);
		T received = codec.decode(buffer);
		var handler = (ServerPlayNetworking.PlayPayloadHandler<T>) ServerPlayNetworking.RECEIVERS.get(id);
		if (handler != null) {
			handler.receive(received, new ServerPlayNetworking.Context(Runnable::run, class_310.method_1551().field_1724));
		}
	}
}
