// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;

public record Component(String text) {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	public static Component m_237110_(String key, Object... args) {
		String format = LANGUAGE.get(key);
		return new Component(format == null ? key + " " + List.of(args) : String.format(format, args));
	}

	public String toString() { return text; }
}
