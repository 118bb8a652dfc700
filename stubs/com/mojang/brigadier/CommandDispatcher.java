// Stand-in for Brigadier's CommandDispatcher: keeps the registered trees and runs input through them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/* Follows one node a space-separated word, literals before arguments, and runs the last node's command */
	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S, ?>> nodes = roots;
		Command<S> command = null;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> node : nodes) {
				// Like Brigadier, a matching literal shuts out argument siblings; unlike
				// Brigadier, which tries every argument sibling, only the first is used here.
				if (word.equals(node.getLiteral()) || next == null && node.getLiteral() == null) {
					next = node;
				}
			}
			if (next == null) {
				throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "': " + input);
			}
			next.parse(word, arguments);
			nodes = next.getChildren();
			command = next.getCommand();
		}
		if (command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return command.run(new CommandContext<>(source, arguments));
	}
}
