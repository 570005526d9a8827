// Stand-in for Minecraft's Style: nothing here draws colours or events
package net.minecraft;

public record class_2583() {
	public static final class_2583 field_24360 = new class_2583();

	public class_2583 method_10977(class_124 color) {
		return this;
	}

	public class_2583 method_10958(class_2558 click) {
		return this;
	}

	public class_2583 method_10949(class_2568 hover) {
		return this;
	}
}
