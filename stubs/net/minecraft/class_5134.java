// Stand-in for Minecraft's EntityAttributes (class_5134): the attributes the mod sets, at a player's defaults.
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_47760 = attribute("scale", 1.0);
	public static final class_6880<class_1320> field_47758 = attribute("block_interaction_range", 4.5);
	public static final class_6880<class_1320> field_47759 = attribute("entity_interaction_range", 3.0);
	public static final class_6880<class_1320> field_23721 = attribute("attack_damage", 1.0);
	public static final class_6880<class_1320> field_23716 = attribute("max_health", 20.0);
	/**
	 * Minecraft's own default for this attribute is 0.7; 0.1 is the value players get.
	 */
	public static final class_6880<class_1320> field_23719 = attribute("movement_speed", 0.1);
	public static final class_6880<class_1320> field_23728 = attribute("jump_strength", 0.42);

	private static class_6880<class_1320> attribute(String name, double fallback) {
		return new class_6880<>(new class_1320(name, fallback));
	}
}
