// Stand-in for FTB Teams' API.
package dev.ftb.mods.ftbteams;

import dev.ftb.mods.ftbteams.data.*;

import java.util.UUID;

public class FTBTeamsAPI {
	public static Team getPlayerTeam(UUID player) {
		return TeamManager.INSTANCE.teams.values().stream().filter(team -> team.members.contains(player)).findFirst().orElse(null);
	}
}
