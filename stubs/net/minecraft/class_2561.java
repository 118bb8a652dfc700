// Stand-in for Minecraft's Text (class_2561): a literal string, or a key shown through the loaded translations.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String text, boolean translatable) {
	public static final Map<String, String> TRANSLATIONS = new HashMap<>();

	public static class_2561 method_43470(String text) {
		return new class_2561(text, false);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	public static class_2561 method_43473() {
		return method_43470("");
	}

	public String getString() {
		return translatable ? TRANSLATIONS.getOrDefault(text, text) : text;
	}
}
