/*
 * Each test starts a fresh host, whose constructor loads the mod's entrypoints, translations and
 * commands, then plays text lines through host.run: commands, key presses, clicks, slider moves
 * and op toggles. The checks read the printed output, the open screen and the player's attribute
 * base values through host.stat.
 */
package com.welteto.sizeslider;

import static net.minecraft.class_5134.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welteto.sizeslider.client.AdminPanelScreen;
import com.welteto.sizeslider.client.SizeSliderScreen;
import com.welteto.sizeslider.network.SetAdminStatsPayload;
import com.welteto.sizeslider.network.SetScalePayload;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/* Drives the mod through the stand-in host's start and input lines */
class SizeSliderTest {
	private final Main host;

	/**
	 * JUnit makes a new instance for each test method, so every test gets its own host and a
	 * player whose attributes start at their defaults.
	 */
	SizeSliderTest() throws Exception {
		host = new Main();
	}

	/* Size, then the five stats as multiples of the mod's defaults */
	private void assertStats(double scale, double range, double damage, double health, double speed, double jump) {
		// The range factor scales both interaction ranges, and each factor multiplies its default,
		// so assertStats(3, 3, ...) expects block range 13.5 and max health 60.
		assertArrayEquals(new double[] {scale, 4.5 * range, 3.0 * range, 1.0 * damage, 20.0 * health, 0.1 * speed, 0.42 * jump},
				new double[] {host.stat(field_47760), host.stat(field_47758), host.stat(field_47759), host.stat(field_23721),
						host.stat(field_23716), host.stat(field_23719), host.stat(field_23728)}, 1e-5);
	}

	/**
	 * Op comes first because the Admin button switches screens only for a player with permission;
	 * 79 is the code of the mod's key binding.
	 */
	private void openAdminPanel() {
		host.run("op on");
		host.run("key 79");
		host.run("click Admin");
	}

	@Test
	void loadingRegistersCommandsPayloadsAndKey() {
		assertFalse(host.run("/sizeslider reset").contains("Unknown"));
		// codec throws for an unregistered id, so these lines fail the test if either payload type
		// is missing.
		PayloadTypeRegistry.playC2S().codec(SetScalePayload.ID);
		PayloadTypeRegistry.playC2S().codec(SetAdminStatsPayload.ID);
		assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(SetScalePayload.ID));
		assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(SetAdminStatsPayload.ID));
		assertTrue(KeyBindingHelper.BINDINGS.stream().anyMatch(binding -> binding.code == 79));
	}

	@Test
	void setScalesStatsWithSizeFromOneXToTheCaps() {
		assertTrue(host.run("/sizeslider set 3").contains("[chat] Size set to 3.00x"));
		assertStats(3, 3, 3, 3, 3, 3);
		host.run("/sizeslider set 10");
		// At 10x, range, damage and health follow the size while speed and jump stop at 3x; at
		// 0.5x every stat stays at 1x.
		assertStats(10, 10, 10, 10, 3, 3);
		host.run("/sizeslider set 0.5");
		assertStats(0.5, 1, 1, 1, 1, 1);
		// 20 is outside the size argument's range, so the command is rejected and the stats keep
		// their 0.5x values.
		assertTrue(host.run("/sizeslider set 20").contains("Float must be between"));
		assertStats(0.5, 1, 1, 1, 1, 1);
	}

	@Test
	void resetRestoresSizeAndDefaults() {
		host.run("/sizeslider set 4");
		String out = host.run("/sizeslider reset");
		assertTrue(out.contains("[actionbar] Admin stats reset.") && out.contains("[chat] Size and admin stats reset."));
		assertStats(1, 1, 1, 1, 1, 1);
	}

	@Test
	void keyOpensSizeMenuOnlyWithNoScreenOpen() {
		class_437 other = new AdminPanelScreen(null);
		host.client.method_1507(other);
		host.run("key 79");
		assertSame(other, host.client.field_1755);
		host.client.method_1507(null);
		host.run("key 79");
		assertInstanceOf(SizeSliderScreen.class, host.client.field_1755);
	}

	@Test
	void sizeMenuAppliesSliderAndResets() {
		host.run("key 79");
		host.run("slide 1 0.5");
		// The host prints "[screen closed]" when a screen was open before the line and none is
		// open after it.
		assertTrue(host.run("click Apply").contains("[screen closed]"));
		assertEquals(5.125, host.stat(field_47760), 1e-6);
		host.run("key 79");
		host.run("click Reset");
		assertStats(1, 1, 1, 1, 1, 1);
		assertInstanceOf(SizeSliderScreen.class, host.client.field_1755);
	}

	@Test
	void adminButtonNeedsPermissionAndBackReturns() {
		host.run("key 79");
		host.run("click Admin");
		assertInstanceOf(SizeSliderScreen.class, host.client.field_1755);
		// The key opens the menu only with no screen open, so the menu is closed before trying
		// again as op.
		host.client.method_1507(null);
		openAdminPanel();
		assertInstanceOf(AdminPanelScreen.class, host.client.field_1755);
		host.run("click Back");
		assertInstanceOf(SizeSliderScreen.class, host.client.field_1755);
	}

	@Test
	void adminApplySetsEachStatOnlyWithPermission() {
		openAdminPanel();
		host.run("slide 1 0.2");
		host.run("slide 2 0.4");
		host.run("slide 3 0");
		host.run("slide 4 1");
		host.run("slide 5 0.2");
		host.run("click Apply Admin Stats");
		assertStats(1, 2.2, 4.15, 0.25, 3, 0.8);
		// Current health follows the new max health: 20 times 0.25 is 5.
		assertEquals(5.0F, host.player.method_6032());
		host.run("op off");
		host.run("slide 1 1");
		assertTrue(host.run("click Apply Admin Stats").contains("[chat] Admin Panel requires cheats or operator permissions."));
		assertStats(1, 2.2, 4.15, 0.25, 3, 0.8);
	}

	@Test
	void adminResetRestoresSlidersAndStats() {
		openAdminPanel();
		host.run("slide 2 1");
		host.run("click Apply Admin Stats");
		String out = host.run("click Reset Admin Stats");
		for (String slider : new String[] {"Range", "Damage", "Health", "Speed", "Jump"}) {
			// Drawn text ends in " @ x,y", so this matches each slider label as rendered, back at
			// 1.00x.
			assertTrue(out.contains(slider + ": 1.00x @"), slider);
		}
		assertStats(1, 1, 1, 1, 1, 1);
	}
}
