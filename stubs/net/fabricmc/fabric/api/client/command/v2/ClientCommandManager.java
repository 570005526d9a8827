// Replacement for Fabric API's builders of client command nodes
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.function.Function;

public class ClientCommandManager {
	public static ArgumentBuilder<FabricClientCommandSource> literal(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	/**
	 * Fabric API takes an ArgumentType, not a function.
	 */
	public static ArgumentBuilder<FabricClientCommandSource> argument(String name, Function<String, Object> type) {
		return new ArgumentBuilder<>(name, type);
	}
}
