// Stand-in for Brigadier's FloatArgumentType: a number between a minimum and a maximum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
	private final float minimum;
	private final float maximum;

	private FloatArgumentType(float minimum, float maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static FloatArgumentType floatArg(float min, float max) {
		return new FloatArgumentType(min, max);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, Float.class);
	}

	@Override
	public Float parse(String word) throws CommandSyntaxException {
		if (!word.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			throw new CommandSyntaxException("Invalid float '" + word + "'");
		}
		float value = Float.parseFloat(word);
		if (value < minimum || value > maximum) {
			// Brigadier reports a value that is too low and one that is too high with separate
			// messages; here one message covers both.
			throw new CommandSyntaxException("Float must be between " + minimum + " and " + maximum + ", found " + word);
		}
		return value;
	}
}
