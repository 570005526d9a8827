/*
 * Adds client-side /back and /backhistory commands built on two parallel lists. A command listener
 * appends the player's floored position and a timestamp whenever a tracked teleport-style command
 * is sent. /back re-sends the newest entry as a /tpto command, and /backhistory prints the entries
 * ten per page with clickable positions. The isAfterBack flag is raised only around /back's own
 * send so that this send is not recorded.
 */
package com.example;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_634;
import net.minecraft.class_746;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger(ExampleMod.MOD_ID);
	/**
	 * Page size for /backhistory; with 23 entries this gives ceil(23 / 10) = 3 pages.
	 */
	private static final int ITEMS_PER_PAGE = 10;
	/**
	 * True only during the /back send, telling the command listener not to record that teleport.
	 */
	private static boolean isAfterBack = false;
	/**
	 * Matched against the lowercased first word of each sent command, so arguments and case do not
	 * matter.
	 */
	private final static Set<String> TRACKED_COMMANDS = new HashSet<>(Arrays.asList("tp", "tpto", "goto",
			"teleport", "spawn", "warp", "randomwarp", "rules", "acceptsummon", "home", "wilderness"));
	/**
	 * Parallel to savedDates: both are appended together and never removed, so index i in each
	 * describes the same entry, oldest first.
	 */
	private static final List<String> savedLocations = new ArrayList<>();
	private static final List<String> savedDates = new ArrayList<>();

	@Override
	public void onInitializeClient() {

		ClientCommandRegistrationCallback.EVENT
				.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("back")
						.executes(context -> {
							class_310 mc = class_310.method_1551();
							if (savedLocations.size() == 0) {
								mc.field_1724.method_7353(class_2561.method_43470("No locations saved") // Styles the message
										.method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
							} else {
								// Reads the newest entry without removing it, so repeated /back
								// calls target the same position.
								String tpCommand = "/tpto " + savedLocations.get(savedLocations.size() - 1);
								mc.field_1724.method_7353(class_2561.method_43470("about to type: " + tpCommand) // Styles the message
										.method_10862(class_2583.field_24360.method_10977(class_124.field_1054)), false);
								// The tpto command is itself tracked; the flag makes the listener
								// skip it if the listener fires inside sendAsPlayer, and it is
								// cleared right after the send.
								isAfterBack = true;
								ExampleModClient.sendAsPlayer(tpCommand);
								isAfterBack = false;
							}
							return 1;
						})));

		ClientCommandRegistrationCallback.EVENT
				.register(((dispatcher, registryAccess) -> dispatcher.register(
						ClientCommandManager.literal("backhistory").executes(ctx -> runBackHistoryCommand(ctx, 1))
								.then(ClientCommandManager.argument("page",
										IntegerArgumentType.integer(1))
										.executes(ctx -> {
											// Brigadier already rejects pages below 1 through
											// integer(1); pages above the maximum are handled in
											// runBackHistoryCommand.
											int page = IntegerArgumentType.getInteger(ctx, "page");
											return runBackHistoryCommand(ctx, page);
										})))));

		ClientSendMessageEvents.ALLOW_COMMAND.register((command) -> {
			// For example "TP Steve" becomes "tp".
			command = command.toLowerCase().split(" ")[0]; // gets command without any additional arguments
			if (TRACKED_COMMANDS.contains(command)) {
				if (!isAfterBack) {
					savedLocations.add(getLocation());
					savedDates.add(getDate());
				}
			}
			// Always true, so tracking never blocks a command.
			return true; // allows message
		});

	}

	private int runBackHistoryCommand(CommandContext<FabricClientCommandSource> ctx, int page) {
		// Worked example: 23 entries and page 3 give pages = 3 and limit = min(23, 30) = 23, and
		// the loop prints indices 20 to 22.
		int pages = (int) Math.ceil((double) savedLocations.size() / ITEMS_PER_PAGE);
		int limit = Math.min(savedLocations.size(), ITEMS_PER_PAGE * page);
		class_310 mc = class_310.method_1551();
		if (savedLocations.size() > 0) {
			// Page 4 with 3 pages falls through to the Max page branch.
			if (page <= pages) {

				mc.field_1705.method_1743().method_1812(class_2561.method_43470("Saved Locations [page " + page + "/" + pages + "]")
						.method_10862(class_2583.field_24360.method_10977(class_124.field_1065))); // Styles the message
				for (int i = ITEMS_PER_PAGE * (page - 1); i < limit; i++) {
					String date = savedDates.get(i);
					String loc = savedLocations.get(i);
					final String cmd = "/tpto " + loc;
					// The position text carries a click event holding cmd and a hover text; the
					// date part has only a style.
					class_5250 msg = class_2561.method_43470(date + ": ")
							.method_10862(class_2583.field_24360.method_10977(class_124.field_1054)) // Styles the message
							.method_10852(class_2561.method_43470(loc)
									.method_10862(class_2583.field_24360.method_10977(class_124.field_1075)
											.method_10958(new class_2558(class_2558.class_2559.field_11745, cmd))
											.method_10949(new class_2568(class_2568.class_5247.field_24342,
													class_2561.method_43470("Click to type " + cmd)))));
					mc.field_1705.method_1743().method_1812(msg);
				}

			} else { // page is above max page
				mc.field_1705.method_1743().method_1812(class_2561.method_43470("Max page: " + pages)
						.method_10862(class_2583.field_24360.method_10977(class_124.field_1061))); // Styles the message
			}

		} else {
			mc.field_1705.method_1743().method_1812(class_2561.method_43470("No locations saved")
					.method_10862(class_2583.field_24360.method_10977(class_124.field_1061))); // Styles the message
		}
		return 1;
	}

	private static String simpleDim(class_1937 world) {
		String dim = "";
		// Registry keys are compared by reference; any other dimension yields an empty name, which
		// leaves the location string ending in a space.
		if (world.method_27983() == class_1937.field_25180) {
			dim = "nether";
		} else if (world.method_27983() == class_1937.field_25181) {
			dim = "end";
		} else if (world.method_27983() == class_1937.field_25179) {
			dim = "overworld";
		}
		return dim;
	}

	/**
	 * Sends the message as the player, can use the / prefix.
	 *
	 * @param text The text to send.
	 */
	public static void sendAsPlayer(final String text) {
		final class_310 mc = class_310.method_1551();
		final class_634 networkHandler = mc.method_1562();
		// Without a network handler the text is silently dropped.
		if (networkHandler == null) {
			return;
		}
		// A leading slash is stripped and the rest is sent as a command; other text goes out as
		// chat.
		if (text.startsWith("/")) {
			networkHandler.method_45730(text.substring(1));
		} else {
			networkHandler.method_45729(text);
		}
	}

	public static String getLocation() {
		String location = "";
		final class_310 mc = class_310.method_1551();
		class_746 player = mc.field_1724;

		// With no player the location stays an empty string.
		if (player != null) {
			// Floor before the int cast so negatives round down: -3.7 becomes -4, whereas a bare
			// cast would give -3.
			double x = Math.floor(player.method_23317());
			double y = Math.floor(player.method_23318());
			double z = Math.floor(player.method_23321());
			class_1937 world = player.method_37908();
			location = (int) x + " " + (int) y + " " + (int) z + " " + simpleDim(world);
		}
		return location;
	}

	public static String getDate() {
		LocalDateTime now = LocalDateTime.now();

		// The English locale keeps month abbreviations fixed regardless of the system locale;
		// seconds and milliseconds run together with no separator.
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MMM/yyyy HH:mm:ssSSS", Locale.ENGLISH);

		// Lowercasing changes only the month abbreviation, since every other field is numeric.
		return now.format(formatter).toLowerCase();
	}


}
