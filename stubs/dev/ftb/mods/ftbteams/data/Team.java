// Stand-in for FTB Teams' Team.
package dev.ftb.mods.ftbteams.data;

import dev.ftb.mods.ftbteams.event.TeamEvent;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Team {
	public final TeamManager manager;
	private final String name;
	public final Set<UUID> members = new HashSet<>();

	public Team(TeamManager manager, String name) {
		this.manager = manager;
		this.name = name;
	}

	public UUID getId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	/**
	 * Always a party here; FTB Teams also has player and server teams.
	 */
	public TeamType getType() { return TeamType.PARTY; }
	public Component getDisplayName() { return new Component(name); }
	public void save() { TeamEvent.SAVED.invoker().accept(new TeamEvent(this)); }

	public List<ServerPlayer> getOnlineMembers() {
		return manager.server.players.values().stream().filter(player -> members.contains(player.m_20148_())).toList();
	}
}
