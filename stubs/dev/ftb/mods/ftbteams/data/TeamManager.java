// Stand-in for FTB Teams' TeamManager.
package dev.ftb.mods.ftbteams.data;

import dev.architectury.event.Event;
import dev.ftb.mods.ftbteams.event.TeamEvent;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

public class TeamManager {
	public static final LevelResource FOLDER_NAME = new LevelResource("ftbteams");
	public static TeamManager INSTANCE;
	public final MinecraftServer server;
	public final Map<String, Team> teams = new HashMap<>();

	public TeamManager(MinecraftServer server) {
		this.server = server;
		INSTANCE = this;
	}

	public Team add(String name, Event<TeamEvent> event) {
		Team team = teams.get(name);
		if (team == null) {
			teams.put(name, team = new Team(this, name));
			event.invoker().accept(new TeamEvent(team));
		}
		return team;
	}
}
