/*
 * Server-side entry point that lets players change their size and, with permission, their reach,
 * damage, health, speed and jump. Two client-to-server payloads and the /sizeslider command lead
 * into setPlayerScale, setAdminStats or resetAdminStats, which clamp the inputs and write base
 * values onto the player's attributes through setAttribute. Every size change rewrites all six
 * stat attributes from the size and replaces any admin multipliers set before it, so admin stats
 * only stick if they are sent after the last size change.
 */
package com.welteto.sizeslider;

import com.welteto.sizeslider.network.SetAdminStatsPayload;
import com.welteto.sizeslider.network.SetScalePayload;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class SizeSliderMod implements ModInitializer {
	public static final String MOD_ID = "sizeslider";

	/* Size/admin-slider ranges */
	public static final float MIN_SCALE = 0.25F;
	public static final float MAX_SCALE = 10.00F;
	/**
	 * Lower bound shared by every admin multiplier. Range, damage and health may go up to 10x,
	 * while speed and jump stop at 3x.
	 */
	public static final float MIN_ADMIN_MULTIPLIER = 0.25F;
	public static final float MAX_POWER_MULTIPLIER = 10.00F;
	public static final float MAX_MOVEMENT_MULTIPLIER = 3.00F;

	/**
	 * Base attribute values that the multipliers scale. A multiplier of 1.0 writes them unchanged,
	 * which is also what resetAdminStats restores.
	 */
	private static final double DEFAULT_BLOCK_RANGE = 4.5D;
	private static final double DEFAULT_ENTITY_RANGE = 3.0D;
	private static final double DEFAULT_DAMAGE = 1.0D;
	private static final double DEFAULT_HEALTH = 20.0D;
	private static final double DEFAULT_SPEED = 0.1D;
	private static final double DEFAULT_JUMP = 0.42D;

	@Override
	public void onInitialize() {
		// Register network packet types
		PayloadTypeRegistry.playC2S().register(SetScalePayload.ID, SetScalePayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SetAdminStatsPayload.ID, SetAdminStatsPayload.CODEC);

		// Handle size change packets from the client
		ServerPlayNetworking.registerGlobalReceiver(SetScalePayload.ID, (payload, context) -> {
			// The attribute change is queued onto the server thread with execute. Any player may
			// resize; the value is bounded only by the clamp in setPlayerScale.
			context.server().execute(() -> setPlayerScale(context.player(), payload.scale()));
		});

		ServerPlayNetworking.registerGlobalReceiver(SetAdminStatsPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				class_3222 player = context.player();
				// The permission check is repeated on the server because the client only hides its
				// Admin button. A refused request changes nothing and just tells the player why.
				if (!player.method_7338()) {
					player.method_7353(class_2561.method_43470("Admin Panel requires cheats or operator permissions."), false);
					return;
				}

				setAdminStats(player, payload.range(), payload.damage(), payload.health(), payload.speed(), payload.jump());
			});
		});

		// Register server-side commands:
		// /sizeslider set <scale>
		// /sizeslider reset
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			LiteralArgumentBuilder<class_2168> root = class_2170.method_9247("sizeslider");

			var reset = class_2170.method_9247("reset")
					.executes(context -> {
						class_3222 player = context.getSource().method_9207();
						// Scale 1.0 already writes the stats at 1x. resetAdminStats then writes
						// the same defaults and sends its own message.
						setPlayerScale(player, 1.0F);
						resetAdminStats(player);
						context.getSource().method_9226(() -> class_2561.method_43470("Size and admin stats reset."), false);
						return 1;
					});

			var set = class_2170.method_9247("set")
					.then(class_2170.method_9244("scale", FloatArgumentType.floatArg(MIN_SCALE, MAX_SCALE))
							.executes(context -> {
								class_3222 player = context.getSource().method_9207();
								// floatArg rejects values outside MIN_SCALE..MAX_SCALE before this
								// runs, so the clamp in the reply text leaves the value unchanged.
								float scale = FloatArgumentType.getFloat(context, "scale");
								setPlayerScale(player, scale);
								context.getSource().method_9226(
										() -> class_2561.method_43470("Size set to " + String.format("%.2fx", clampScale(scale))),
										false
								);
								return 1;
							}));

			dispatcher.register(root.then(reset).then(set));
		});
	}

	/* Clamp size slider values to the allowed range */
	public static float clampScale(float scale) {
		return Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
	}

	public static float clampPowerMultiplier(float value) {
		return Math.max(MIN_ADMIN_MULTIPLIER, Math.min(MAX_POWER_MULTIPLIER, value));
	}

	public static float clampMovementMultiplier(float value) {
		// Movement stats top out at 3x. A size of 5 gives speed 0.1 * 3 = 0.3 and jump 0.42 * 3 =
		// 1.26, while range still gets 5x.
		return Math.max(MIN_ADMIN_MULTIPLIER, Math.min(MAX_MOVEMENT_MULTIPLIER, value));
	}

	/* Applies the size through Minecraft's player scale attribute */
	public static void setPlayerScale(class_3222 player, float scale) {
		float clamped = clampScale(scale);
		class_1324 scaleAttribute = player.method_5996(class_5134.field_47760);

		if (scaleAttribute != null) {
			scaleAttribute.method_6192(clamped);
			player.method_18382();

			// Stats grow with size, but never drop below 1x
			float statMultiplier = Math.max(1.0F, clamped);
			// showMessage is false because the size summary sent below takes its place.
			applyAdminStats(player, statMultiplier, statMultiplier, statMultiplier, statMultiplier, statMultiplier, false);

			player.method_7353(
					class_2561.method_43470("Size: " + String.format("%.2fx", clamped) + " | Stats: " + String.format("%.2fx", statMultiplier)),
					true
			);
		} else {
			player.method_7353(class_2561.method_43470("Could not find the Minecraft scale attribute."), false);
		}
	}

	/* Applies the admin panel multipliers */
	public static void setAdminStats(class_3222 player, float range, float damage, float health, float speed, float jump) {
		applyAdminStats(player, range, damage, health, speed, jump, true);
	}

	/**
	 * Clamps each multiplier to its own range, multiplies it onto the default and overwrites the
	 * attribute's base value. Calls therefore do not stack, and the last call wins.
	 */
	private static void applyAdminStats(class_3222 player, float range, float damage, float health, float speed, float jump, boolean showMessage) {
		float clampedRange = clampPowerMultiplier(range);
		float clampedDamage = clampPowerMultiplier(damage);
		float clampedHealth = clampPowerMultiplier(health);
		float clampedSpeed = clampMovementMultiplier(speed);
		float clampedJump = clampMovementMultiplier(jump);

		setAttribute(player, class_5134.field_47758, DEFAULT_BLOCK_RANGE * clampedRange);
		setAttribute(player, class_5134.field_47759, DEFAULT_ENTITY_RANGE * clampedRange);
		setAttribute(player, class_5134.field_23721, DEFAULT_DAMAGE * clampedDamage);
		setAttribute(player, class_5134.field_23716, DEFAULT_HEALTH * clampedHealth);
		setAttribute(player, class_5134.field_23719, DEFAULT_SPEED * clampedSpeed);
		setAttribute(player, class_5134.field_23728, DEFAULT_JUMP * clampedJump);

		// A lower health multiplier can leave current health above the new maximum; this pulls it
		// down to that maximum and never raises it.
		if (player.method_6032() > player.method_6063()) {
			player.method_6033(player.method_6063());
		}

		if (showMessage) {
			player.method_7353(
					class_2561.method_43470(
							"Admin Stats Applied | Range: " + String.format("%.2fx", clampedRange)
									+ " Damage: " + String.format("%.2fx", clampedDamage)
									+ " Health: " + String.format("%.2fx", clampedHealth)
									+ " Speed: " + String.format("%.2fx", clampedSpeed)
									+ " Jump: " + String.format("%.2fx", clampedJump)
					),
					true
			);
		}
	}

	public static void resetAdminStats(class_3222 player) {
		setAttribute(player, class_5134.field_47758, DEFAULT_BLOCK_RANGE);
		setAttribute(player, class_5134.field_47759, DEFAULT_ENTITY_RANGE);
		setAttribute(player, class_5134.field_23721, DEFAULT_DAMAGE);
		setAttribute(player, class_5134.field_23716, DEFAULT_HEALTH);
		setAttribute(player, class_5134.field_23719, DEFAULT_SPEED);
		setAttribute(player, class_5134.field_23728, DEFAULT_JUMP);

		if (player.method_6032() > player.method_6063()) {
			player.method_6033(player.method_6063());
		}

		player.method_7353(class_2561.method_43470("Admin stats reset."), true);
	}

	/**
	 * An attribute the player lacks is skipped without a message, so the remaining attributes are
	 * still set.
	 */
	private static void setAttribute(class_3222 player, class_6880<class_1320> attribute, double value) {
		class_1324 instance = player.method_5996(attribute);
		if (instance != null) {
			instance.method_6192(value);
		}
	}
}
