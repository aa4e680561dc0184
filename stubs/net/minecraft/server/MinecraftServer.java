// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
	public final Map<String, ServerPlayer> players = new HashMap<>();
	private final Path world;

	public MinecraftServer(Path world) { this.world = world; }
	public Path m_129843_(LevelResource resource) { return world.resolve(resource.id()); }
}
