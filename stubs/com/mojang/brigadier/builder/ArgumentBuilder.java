// Replacement for Brigadier's literal and argument builders: a node, its children and its command
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ArgumentBuilder<S> {
	private final String name;
	private final Function<String, Object> type; // null for a literal
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;

	public ArgumentBuilder(String name, Function<String, Object> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	// the child that takes the word, or null
	public ArgumentBuilder<S> child(String word, CommandContext<S> context) {
		for (ArgumentBuilder<S> child : children) {
			// Brigadier tries literals first; here an earlier argument takes the word.
			if (child.type != null) {
				context.put(child.name, child.type.apply(word));
				return child;
			}
			if (child.name.equals(word)) {
				return child;
			}
		}
		return null;
	}
}
