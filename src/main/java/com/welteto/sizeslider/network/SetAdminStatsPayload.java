/*
 * Wraps five floats (range, damage, health, speed, jump) as one network payload, keyed by the mod
 * id plus "set_admin_stats", with CODEC converting between record and buffer.
 */
package com.welteto.sizeslider.network;

import com.welteto.sizeslider.SizeSliderMod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetAdminStatsPayload(float range, float damage, float health, float speed, float jump) implements class_8710 {
    public static final class_8710.class_9154<SetAdminStatsPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(SizeSliderMod.MOD_ID, "set_admin_stats"));
    /**
     * The same float codec is paired with each accessor, and the constructor takes the decoded
     * values in this order, so swapping two lines swaps fields without any error.
     */
    public static final class_9139<class_9129, SetAdminStatsPayload> CODEC = class_9139.method_56906(
            class_9135.field_48552, SetAdminStatsPayload::range,
            class_9135.field_48552, SetAdminStatsPayload::damage,
            class_9135.field_48552, SetAdminStatsPayload::health,
            class_9135.field_48552, SetAdminStatsPayload::speed,
            class_9135.field_48552, SetAdminStatsPayload::jump,
            SetAdminStatsPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
