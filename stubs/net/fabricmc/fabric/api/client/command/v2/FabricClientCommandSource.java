// Replacement for Fabric API's source of a client command
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource {
}
