package com.welteto.sizeslider.client;

import com.welteto.sizeslider.SizeSliderMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class SizeSliderClient implements ClientModInitializer {
	private static class_304 openMenuKey;

	@Override
	public void onInitializeClient() {
		// Default key: O
		// Players can change this later in Minecraft Controls.
		openMenuKey = KeyBindingHelper.registerKeyBinding(
				new class_304(
						"key.sizeslider.open_menu",
						class_3675.class_307.field_1668,
						79,
						class_304.class_11900.method_74698(class_2960.method_60655(SizeSliderMod.MOD_ID, "main"))
				)
		);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			while (openMenuKey.method_1436()) {
				// Only open the menu when the player is in-game
				// and no other Minecraft screen is currently open.
				boolean inWorld = client.field_1724 != null && client.field_1687 != null;
				boolean noScreenOpen = client.field_1755 == null;

				if (inWorld && noScreenOpen) {
					client.method_1507(new SizeSliderScreen());
				}
			}
		});
	}
}
