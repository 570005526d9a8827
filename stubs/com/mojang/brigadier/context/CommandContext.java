// Replacement for Brigadier's CommandContext: the parsed arguments by name
package com.mojang.brigadier.context;

import java.util.HashMap;

public class CommandContext<S> extends HashMap<String, Object> {
}
