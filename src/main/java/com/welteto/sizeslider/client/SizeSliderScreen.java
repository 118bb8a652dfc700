/*
 * Client menu for choosing a size between MIN_SCALE and MAX_SCALE and sending it to the server as
 * a SetScalePayload. ScaleSliderWidget holds the chosen size and its 0..1 knob position. The
 * slider itself shows no label, so the screen draws the panel, the headings and the selected size
 * on its own. Apply sends the size and closes the menu, and Reset sends 1x and leaves it open. An
 * Admin button is added only when the permission check passes as the screen is built, and it opens
 * AdminPanelScreen with this screen as parent.
 */
package com.welteto.sizeslider.client;

import com.welteto.sizeslider.SizeSliderMod;
import com.welteto.sizeslider.network.SetScalePayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SizeSliderScreen extends class_437 {
	private ScaleSliderWidget scaleSlider;

	/**
	 * The panel is centered on the screen: 280 by 190 puts its edges 140 pixels left and right of
	 * center and 95 above and below.
	 */
	private static final int PANEL_WIDTH = 280;
	private static final int PANEL_HEIGHT = 190;

	public SizeSliderScreen() {
		super(class_2561.method_43471("text.sizeslider.title"));
	}

	@Override
	protected void method_25426() {
		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;
		// These offsets place the slider and buttons in the lower half of the panel. The Admin row
		// runs from centerY + 70 to + 90, which stays inside the bottom edge at + 95.
		int sliderY = centerY + 8;
		int buttonY = centerY + 42;
		int adminY = centerY + 70;

		scaleSlider = new ScaleSliderWidget(
				centerX - 105,
				sliderY,
				210,
				20,
				1.00F
		);

		this.method_37063(scaleSlider);

		this.method_37063(
				class_4185.method_46430(
						class_2561.method_43471("text.sizeslider.apply"),
						button -> {
							// Sending needs a connected player and world. Otherwise the click does
							// nothing and the screen stays open; passing null closes it.
							if (this.field_22787 != null && this.field_22787.field_1724 != null && this.field_22787.field_1687 != null) {
								ClientPlayNetworking.send(new SetScalePayload(scaleSlider.getScale()));
								this.field_22787.method_1507(null);
							}
						}
				)
						.method_46434(centerX - 105, buttonY, 100, 20)
						.method_46431()
		);

		this.method_37063(
				class_4185.method_46430(
						class_2561.method_43471("text.sizeslider.reset"),
						button -> {
							scaleSlider.setScale(1.00F);

							// Immediately tells the server to reset the player size.
							// This does not close the menu, so the player can keep setting the size if they want.
							if (this.field_22787 != null && this.field_22787.field_1724 != null && this.field_22787.field_1687 != null) {
								ClientPlayNetworking.send(new SetScalePayload(1.00F));
							}
						}
				)
						.method_46434(centerX + 5, buttonY, 100, 20)
						.method_46431()
		);

		// Checked only when init runs, so a permission change while the screen is open shows only
		// after a rebuild. The server checks again on every admin request.
		if (canUseAdminPanel()) {
			this.method_37063(
					class_4185.method_46430(
							class_2561.method_43470("Admin"),
							button -> {
								if (this.field_22787 != null && this.field_22787.field_1724 != null && this.field_22787.field_1687 != null) {
									this.field_22787.method_1507(new AdminPanelScreen(this));
								}
							}
					)
							.method_46434(centerX - 45, adminY, 90, 20)
							.method_46431()
			);
		}
	}

	private boolean canUseAdminPanel() {
		return this.field_22787 != null
				&& this.field_22787.field_1724 != null
				&& this.field_22787.field_1687 != null
				&& this.field_22787.field_1724.method_7338();
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Draw order matters: the background, panel and text come first so the widgets drawn by
		// super land on top, and the range labels are drawn last.
		this.method_25420(context, mouseX, mouseY, delta);

		drawPanel(context);
		drawTitleAndInfo(context);
		drawCurrentSize(context);

		super.method_25394(context, mouseX, mouseY, delta);

		drawBottomLabels(context);
	}

	private void drawPanel(class_332 context) {
		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;

		int left = centerX - PANEL_WIDTH / 2;
		int right = centerX + PANEL_WIDTH / 2;
		int top = centerY - PANEL_HEIGHT / 2;
		int bottom = centerY + PANEL_HEIGHT / 2;

		// These are ARGB colours. The high byte is alpha, so the shadow, fill, border and
		// separator are partly transparent.
		int shadow = 0x77000000;
		int panel = 0xE0101117;
		int border = 0x66FFFFFF;
		int headerLine = 0x883A4050;

		// Shadow/depth
		context.method_25294(left + 4, top + 4, right + 4, bottom + 4, shadow);

		// Main panel area
		context.method_25294(left, top, right, bottom, panel);

		// Border outline
		context.method_25294(left, top, right, top + 1, border);
		// One-pixel strips along each edge, all drawn inside the panel rectangle.
		context.method_25294(left, bottom - 1, right, bottom, border);
		context.method_25294(left, top, left + 1, bottom, border);
		context.method_25294(right - 1, top, right, bottom, border);

		// Small separator below the title info area
		context.method_25294(left + 14, top + 42, right - 14, top + 43, headerLine);
	}

	private void drawTitleAndInfo(class_332 context) {
		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;

		context.method_27534(
				this.field_22793,
				class_2561.method_43470("Size Changer"),
				centerX,
				centerY - 78,
				0xFFFFFF
		);

		context.method_27534(
				this.field_22793,
				class_2561.method_43470("Choose your player size"),
				centerX,
				centerY - 60,
				0xBFC7D5
		);
	}

	private void drawCurrentSize(class_332 context) {
		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;

		context.method_27534(
				this.field_22793,
				getSizeText(),
				centerX,
				centerY - 28,
				0xFFFFFF
		);
	}

	private void drawBottomLabels(class_332 context) {
		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;

		context.method_27534(
				this.field_22793,
				getRangeText(),
				centerX,
				centerY + 32,
				0xAAB2C0
		);
	}

	private class_2561 getSizeText() {
		// Falls back to 1x while scaleSlider is still null.
		float scale = scaleSlider != null ? scaleSlider.getScale() : 1.00F;

		return class_2561.method_43470("Selected Size: " + String.format("%.2fx", scale));
	}

	private class_2561 getRangeText() {
		return class_2561.method_43470(
				String.format("%.2fx", SizeSliderMod.MIN_SCALE)
						+ "           1.00x           "
						+ String.format("%.2fx", SizeSliderMod.MAX_SCALE)
		);
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	/**
	 * Uses the same linear mapping as the admin sliders, but over the size range. 1x sits at (1 -
	 * 0.25) / 9.75 ≈ 0.077 of the track, and position 0.5 gives 0.25 + 0.5 * 9.75 = 5.125x.
	 */
	private static class ScaleSliderWidget extends class_357 {
		private float scale;

		public ScaleSliderWidget(int x, int y, int width, int height, float startingScale) {
			super(x, y, width, height, class_2561.method_43473(), toSliderValue(startingScale));
			this.scale = SizeSliderMod.clampScale(startingScale);
			this.method_25346();
		}

		public float getScale() {
			return scale;
		}

		public void setScale(float scale) {
			this.scale = SizeSliderMod.clampScale(scale);
			// Assigning the position field calls nothing, so scale keeps the exact clamped value
			// rather than being recomputed from the position.
			this.field_22753 = toSliderValue(this.scale);
			this.method_25346();
		}

		@Override
		protected void method_25346() {
			// Left blank because the screen draws the selected size above the slider instead.
			this.method_25355(class_2561.method_43470(""));
		}

		@Override
		protected void method_25344() {
			this.scale = fromSliderValue(this.field_22753);
			this.method_25346();
		}

		private static double toSliderValue(float scale) {
			float clamped = SizeSliderMod.clampScale(scale);
			return (clamped - SizeSliderMod.MIN_SCALE) / (SizeSliderMod.MAX_SCALE - SizeSliderMod.MIN_SCALE);
		}

		private static float fromSliderValue(double sliderValue) {
			float raw = (float) (SizeSliderMod.MIN_SCALE + (sliderValue * (SizeSliderMod.MAX_SCALE - SizeSliderMod.MIN_SCALE)));
			return SizeSliderMod.clampScale(raw);
		}
	}
}
