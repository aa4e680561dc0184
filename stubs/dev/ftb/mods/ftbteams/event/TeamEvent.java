// Stand-in for FTB Teams' TeamEvent.
package dev.ftb.mods.ftbteams.event;

import dev.architectury.event.Event;
import dev.ftb.mods.ftbteams.data.Team;

public record TeamEvent(Team getTeam) {
	public static final Event<TeamEvent> LOADED = new Event<>(), SAVED = new Event<>(), CREATED = new Event<>(), DELETED = new Event<>();
}
