// Replacement for Fabric API's events on what the player sends
package net.fabricmc.fabric.api.client.message.v1;

import java.util.function.Predicate;
import net.fabricmc.fabric.api.event.Event;

public interface ClientSendMessageEvents {
	Event<Predicate<String>> ALLOW_COMMAND = new Event<>();
}
