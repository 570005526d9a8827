// Replacement for Brigadier's CommandDispatcher: the root node; runs a command word by word
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
	public CommandDispatcher() {
		super(null, null);
	}

	public void register(ArgumentBuilder<S> command) {
		then(command);
	}

	// false when no node takes the first word
	public boolean execute(String input) {
		ArgumentBuilder<S> node = this;
		CommandContext<S> context = new CommandContext<>();
		for (String word : input.split(" ")) {
			ArgumentBuilder<S> next = node.child(word, context);
			if (next == null && node == this) {
				// Real Brigadier throws here instead of returning false.
				return false;
			}
			node = next == null ? new ArgumentBuilder<>(word, null) : next; // a word no node takes leads nowhere
		}
		if (node.command == null) {
			throw new IllegalArgumentException("Unknown or incomplete command");
		}
		node.command.run(context);
		return true;
	}
}
