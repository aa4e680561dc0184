// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer server, ServerPlayer m_81373_, int level) {
	public boolean m_6761_(int level) { return this.level >= level; }
	/**
	 * Prints to standard output and ignores the broadcast flag.
	 */
	public void m_81354_(Component message, boolean broadcastToOps) { System.out.println(message); }

	public ServerPlayer m_81375_() {
		if (m_81373_ == null) throw new CommandSyntaxException("A player is required to run this command here");
		return m_81373_;
	}
}
