// Stand-in for Minecraft's DrawContext (class_332): keeps each text drawn and where; draws no pixels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> texts = new ArrayList<>();

	public void method_27534(Object textRenderer, class_2561 text, int centerX, int y, int color) {
		if (!text.getString().isEmpty()) {
			texts.add(text.getString() + " @ " + centerX + "," + y);
		}
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}
}
