// Stand-in for Minecraft's PacketCodec (class_9139): writes a value to a buffer and reads it back.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Minecraft's PacketCodec is an interface; here it is a record of the two functions.
 */
public record class_9139<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public V decode(B buffer) {
		return decoder.apply(buffer);
	}

	public void encode(B buffer, V value) {
		encoder.accept(buffer, value);
	}

	public static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> from1, Function<T1, C> to) {
		return new class_9139<>((buffer, value) -> codec1.encode(buffer, from1.apply(value)), buffer -> to.apply(codec1.decode(buffer)));
	}

	/* The pairs are written and read in the order they are listed */
	public static <B, C, T1, T2, T3, T4, T5> class_9139<B, C> method_56906(
			class_9139<? super B, T1> codec1, Function<C, T1> from1, class_9139<? super B, T2> codec2, Function<C, T2> from2,
			class_9139<? super B, T3> codec3, Function<C, T3> from3, class_9139<? super B, T4> codec4, Function<C, T4> from4,
			class_9139<? super B, T5> codec5, Function<C, T5> from5, Function5<T1, T2, T3, T4, T5, C> to) {
		return new class_9139<>((buffer, value) -> {
			codec1.encode(buffer, from1.apply(value));
			codec2.encode(buffer, from2.apply(value));
			codec3.encode(buffer, from3.apply(value));
			codec4.encode(buffer, from4.apply(value));
			codec5.encode(buffer, from5.apply(value));
		}, buffer -> to.apply(codec1.decode(buffer), codec2.decode(buffer), codec3.decode(buffer), codec4.decode(buffer), codec5.decode(buffer)));
	}

	public interface Function5<T1, T2, T3, T4, T5, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
	}
}
