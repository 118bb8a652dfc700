// Stand-in for Minecraft's Screen (class_437): a titled screen that lays out and draws its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected Object field_22793;
	private final List<class_339> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		field_22785 = title;
	}

	/* Opened by the client: takes its client and size and lays out its widgets anew */
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		field_22793 = client.field_1772;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_339> T method_37063(T widget) {
		children.add(widget);
		return widget;
	}

	public List<class_339> method_25396() {
		return children;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_339 widget : children) {
			widget.method_25394(context, mouseX, mouseY, delta);
		}
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
	}

	public boolean method_25421() {
		return true;
	}

	/* Stand-in for Minecraft's ClickableWidget (class_339): a widget at a place, showing its message */
	public abstract static class class_339 {
		private final int x, y, width, height;
		private class_2561 message;

		protected class_339(int x, int y, int width, int height, class_2561 message) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.message = message;
		}

		public class_2561 method_25369() {
			return message;
		}

		public void method_25355(class_2561 message) {
			this.message = message;
		}

		public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
			context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
		}
	}
}
