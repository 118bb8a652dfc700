/*
 * Wraps a single float scale as a network payload, keyed by the mod id plus "set_scale".
 */
package com.welteto.sizeslider.network;

import com.welteto.sizeslider.SizeSliderMod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetScalePayload(float scale) implements class_8710 {
    public static final class_8710.class_9154<SetScalePayload> ID = new class_8710.class_9154<>(class_2960.method_60655(SizeSliderMod.MOD_ID, "set_scale"));
    /**
     * One float codec with its accessor, then the constructor that rebuilds the record from the
     * decoded value.
     */
    public static final class_9139<class_9129, SetScalePayload> CODEC = class_9139.method_56434(
            class_9135.field_48552, SetScalePayload::scale, SetScalePayload::new
    );

    /**
     * Returns the shared ID so the payload is matched to its "set_scale" type.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
