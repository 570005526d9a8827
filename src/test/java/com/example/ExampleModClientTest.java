/*
 * Runs the mod inside the stub game and checks what reaches standard output. The first test starts
 * the game once, with two chat lines on standard input. The later tests send chat as the player
 * and compare the captured text, relying on the state that earlier tests left behind.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one start of the game: the saved places are static
public class ExampleModClientTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	static String chat(String... lines) {
		// Only output from these lines is returned.
		out.reset();
		for (String line : lines) {
			ExampleModClient.sendAsPlayer(line);
		}
		return out.toString();
	}

	@Test
	public void test1Start() {
		System.setOut(new PrintStream(out));
		System.setErr(System.out);
		System.setIn(new ByteArrayInputStream("/back\n/backhistory\n".getBytes()));
		Main.main(null);
		assertTrue(out.toString().endsWith("MCOBack is working\nNo locations saved\nNo locations saved\n"));
	}

	@Test
	public void test2Tracking() {
		var player = class_310.method_1551().field_1724;
		chat("/TP 1 2 3");
		// Listed below as -1, so -0.5 is rounded down.
		player.x = -0.5;
		player.world = new class_1937(class_1937.field_25180);
		chat("/tpx", "hi", "/back", "/home");
		assertTrue(chat("/backhistory").matches("Saved Locations \\[page 1/1]\n.+: 0 64 0 overworld\n.+: -1 64 0 nether\n"));
	}

	@Test
	public void test3Back() {
		assertEquals("about to type: /tpto -1 64 0 nether\n[server] /tpto -1 64 0 nether\n", chat("/back"));
	}

	@Test
	public void test4BackHistory() {
		// 0 trips the minimum of 1, and class_634 prints the exception's message.
		assertEquals("Max page: 1\nInteger must not be less than 1, found 0\n", chat("/backhistory 2", "/backhistory 0"));
	}
}
