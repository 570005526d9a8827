// Stand-in for Minecraft's ClientPlayerEntity: where the player stands
package net.minecraft;

public class class_746 {
	public double x, y = 64, z;
	public class_1937 world = new class_1937(class_1937.field_25179);

	public void method_7353(class_2561 message, boolean overlay) {
		// Ignores overlay, shown in the game's action bar.
		class_310.method_1551().field_1705.method_1743().method_1812(message);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_1937 method_37908() {
		return world;
	}
}
