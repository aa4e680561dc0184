// Stand-in for Architectury's PlayerEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.server.level.ServerPlayer;

public class PlayerEvent {
	/**
	 * Architectury types this event with a PlayerJoin listener, but here it carries the player.
	 */
	public static final Event<ServerPlayer> PLAYER_JOIN = new Event<>();
}
