// Stand-in for Minecraft's ClickEvent; class_2559 is its action
package net.minecraft;

public record class_2558(class_2559 action, String value) {
	public enum class_2559 {
		field_11745
	}
}
