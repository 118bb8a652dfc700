// Stand-in for Minecraft's ServerPlayerEntity (class_3222), which also serves as the client's player.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3222 {
	/* Every message the player got, as "[chat] ..." or "[actionbar] ..." */
	public final List<String> messages = new ArrayList<>();
	/* Whether the player has cheats or operator permission */
	public boolean operator;
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private float health = 20.0F;

	public boolean method_7338() {
		return operator;
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		messages.add((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.computeIfAbsent(attribute, class_1324::new);
	}

	public float method_6032() {
		return health;
	}

	public float method_6063() {
		return (float) method_5996(class_5134.field_23716).method_6201();
	}

	public void method_6033(float health) {
		this.health = health;
	}

	/* Recomputes the player's size from the scale; the stand-in has no world to fit it in */
	public void method_18382() {
	}
}
