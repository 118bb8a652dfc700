// Stand-in for Minecraft's EntityAttribute (class_1320): a named attribute and a player's default for it.
package net.minecraft;

public record class_1320(String name, double fallback) {
}
