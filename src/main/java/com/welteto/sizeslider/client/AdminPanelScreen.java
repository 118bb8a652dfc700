/*
 * Client screen with five multiplier sliders whose values go to the server in one
 * SetAdminStatsPayload. Each AdminSliderWidget keeps a multiplier clamped to its own range
 * alongside the base slider's 0..1 position, and converts between the two. Apply sends the current
 * multipliers, Reset moves every slider to 1x and sends 1x for all, and Back returns to the screen
 * that opened this one. The server checks permission again and clamps every value itself.
 */
package com.welteto.sizeslider.client;

import com.welteto.sizeslider.SizeSliderMod;
import com.welteto.sizeslider.network.SetAdminStatsPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class AdminPanelScreen extends class_437 {
	/**
	 * Screen restored by Back. SizeSliderScreen passes itself here.
	 */
	private final class_437 parent;

	private AdminSliderWidget rangeSlider;
	private AdminSliderWidget damageSlider;
	private AdminSliderWidget healthSlider;
	private AdminSliderWidget speedSlider;
	private AdminSliderWidget jumpSlider;

	public AdminPanelScreen(class_437 parent) {
		super(class_2561.method_43470("Admin Panel"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		int centerX = this.field_22789 / 2;
		// Slider rows are 25 pixels apart, starting 90 above center. The buttons continue at +135,
		// +160 and +185, and the two headings drawn in the render method sit above them at -120
		// and -105.
		int startY = this.field_22790 / 2 - 90;

		// The sliders are created with a start value of 1x, not the player's current stats.
		rangeSlider = new AdminSliderWidget(centerX - 110, startY, 220, 20, "Range", 1.00F, SizeSliderMod.MIN_ADMIN_MULTIPLIER, SizeSliderMod.MAX_POWER_MULTIPLIER);
		this.method_37063(rangeSlider);

		damageSlider = new AdminSliderWidget(centerX - 110, startY + 25, 220, 20, "Damage", 1.00F, SizeSliderMod.MIN_ADMIN_MULTIPLIER, SizeSliderMod.MAX_POWER_MULTIPLIER);
		this.method_37063(damageSlider);

		healthSlider = new AdminSliderWidget(centerX - 110, startY + 50, 220, 20, "Health", 1.00F, SizeSliderMod.MIN_ADMIN_MULTIPLIER, SizeSliderMod.MAX_POWER_MULTIPLIER);
		this.method_37063(healthSlider);

		speedSlider = new AdminSliderWidget(centerX - 110, startY + 75, 220, 20, "Speed", 1.00F, SizeSliderMod.MIN_ADMIN_MULTIPLIER, SizeSliderMod.MAX_MOVEMENT_MULTIPLIER);
		this.method_37063(speedSlider);

		jumpSlider = new AdminSliderWidget(centerX - 110, startY + 100, 220, 20, "Jump", 1.00F, SizeSliderMod.MIN_ADMIN_MULTIPLIER, SizeSliderMod.MAX_MOVEMENT_MULTIPLIER);
		this.method_37063(jumpSlider);

		this.method_37063(
				class_4185.method_46430(class_2561.method_43470("Apply Admin Stats"), button -> {
					ClientPlayNetworking.send(new SetAdminStatsPayload(
							rangeSlider.getAdminValue(),
							damageSlider.getAdminValue(),
							healthSlider.getAdminValue(),
							speedSlider.getAdminValue(),
							jumpSlider.getAdminValue()
					));
				}).method_46434(centerX - 110, startY + 135, 220, 20).method_46431()
		);

		this.method_37063(
				class_4185.method_46430(class_2561.method_43470("Reset Admin Stats"), button -> {
					// Moves the sliders so that the screen matches the 1x values sent to the
					// server just after.
					rangeSlider.setAdminValue(1.00F);
					damageSlider.setAdminValue(1.00F);
					healthSlider.setAdminValue(1.00F);
					speedSlider.setAdminValue(1.00F);
					jumpSlider.setAdminValue(1.00F);
					ClientPlayNetworking.send(new SetAdminStatsPayload(1.00F, 1.00F, 1.00F, 1.00F, 1.00F));
				}).method_46434(centerX - 110, startY + 160, 220, 20).method_46431()
		);

		this.method_37063(
				class_4185.method_46430(class_2561.method_43470("Back"), button -> {
					if (this.field_22787 != null) {
						this.field_22787.method_1507(this.parent);
					}
				}).method_46434(centerX - 110, startY + 185, 220, 20).method_46431()
		);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_27534(this.field_22793, class_2561.method_43470("Admin Panel"), this.field_22789 / 2, this.field_22790 / 2 - 120, 0xFFFFFF);
		context.method_27534(this.field_22793, class_2561.method_43470("Cheats/OP required"), this.field_22789 / 2, this.field_22790 / 2 - 105, 0xAAAAAA);
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	/**
	 * Maps a multiplier in [min, max] linearly onto the slider's 0..1 position. For Speed
	 * (0.25..3), 1x sits at (1 - 0.25) / 2.75 ≈ 0.273, and position 0.5 gives 0.25 + 0.5 * 2.75 =
	 * 1.625x.
	 */
	private static class AdminSliderWidget extends class_357 {
		private final String label;
		private final float min;
		private final float max;
		private float adminValue;

		public AdminSliderWidget(int x, int y, int width, int height, String label, float startingValue, float min, float max) {
			super(x, y, width, height, class_2561.method_43473(), toSliderValue(startingValue, min, max));
			this.label = label;
			this.min = min;
			this.max = max;
			// Clamped the same way toSliderValue clamps, so the label and the knob agree even for
			// a start value outside the range.
			this.adminValue = clamp(startingValue, min, max);
			this.method_25346();
		}

		public float getAdminValue() {
			return adminValue;
		}

		public void setAdminValue(float value) {
			this.adminValue = clamp(value, min, max);
			// Assigning the position field calls nothing, so adminValue is set first and the label
			// is refreshed by hand.
			this.field_22753 = toSliderValue(adminValue, min, max);
			this.method_25346();
		}

		@Override
		protected void method_25346() {
			this.method_25355(class_2561.method_43470(label + ": " + String.format("%.2fx", adminValue)));
		}

		@Override
		protected void method_25344() {
			// Converts the knob position back to a multiplier. The clamp keeps the result within
			// [min, max].
			this.adminValue = fromSliderValue(this.field_22753, min, max);
			this.method_25346();
		}

		private static double toSliderValue(float value, float min, float max) {
			float clamped = clamp(value, min, max);
			return (clamped - min) / (max - min);
		}

		private static float fromSliderValue(double sliderValue, float min, float max) {
			float raw = (float) (min + (sliderValue * (max - min)));
			return clamp(raw, min, max);
		}

		private static float clamp(float value, float min, float max) {
			if (value < min) {
				return min;
			}

			if (value > max) {
				return max;
			}

			return value;
		}
	}
}
