// Stand-in for Minecraft's World: the key of its dimension
package net.minecraft;

public record class_1937(String method_27983) {
	public static final String field_25179 = "overworld", field_25180 = "the_nether", field_25181 = "the_end";
}
