// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
	public static ArgumentType<String> m_91466_() { return name -> name; }

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) {
		// Exact player names only here; no selectors such as @p.
		return Optional.ofNullable(context.getSource().server().players.get(context.getArgument(name, String.class))).orElseThrow(() -> new CommandSyntaxException("No player was found"));
	}
}
