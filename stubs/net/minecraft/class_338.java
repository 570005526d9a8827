// Stand-in for Minecraft's ChatHud: shows each message as a line on standard output
package net.minecraft;

public class class_338 {
	public void method_1812(class_2561 message) {
		System.out.println(message);
	}
}
