// Stand-in for Minecraft's ClientPlayNetworkHandler, with Fabric API's client commands
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;

public class class_634 {
	public static final CommandDispatcher<FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();

	public void method_45730(String command) {
		try {
			if (COMMANDS.execute(command)) {
				return;
			}
		} catch (RuntimeException e) {
			class_310.method_1551().field_1705.method_1743().method_1812(class_2561.method_43470(e.getMessage()));
			return;
		}
		if (ClientSendMessageEvents.ALLOW_COMMAND.stream().allMatch(listener -> listener.test(command))) {
			System.out.println("[server] /" + command);
		}
	}

	public void method_45729(String message) {
		// Printed, not sent to a server as the game does.
		System.out.println("[server] " + message);
	}
}
