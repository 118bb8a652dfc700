// Stand-in for Minecraft's MinecraftClient (class_310): the one client's player, world and open screen.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_3222 field_1724;
	/* The world the player has joined, or null */
	public Object field_1687;
	public class_437 field_1755;
	/* The text renderer, which draws nothing here */
	public final Object field_1772 = new Object();
	/* The scaled window size that screens lay themselves out in */
	public int width = 480;
	public int height = 270;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, width, height);
		}
	}
}
