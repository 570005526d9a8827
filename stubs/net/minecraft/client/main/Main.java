// Stand-in for the game's start under Fabric Loader: runs the entrypoints, then reads chat from standard input
package net.minecraft.client.main;

import com.example.ExampleMod;
import com.example.ExampleModClient;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_634;

public class Main {
	public static void main(String[] args) {
		new ExampleMod().onInitialize();
		new ExampleModClient().onInitializeClient();
		ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(class_634.COMMANDS, null));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			ExampleModClient.sendAsPlayer(in.nextLine()); // as the chat screen sends a line
		}
	}
}
