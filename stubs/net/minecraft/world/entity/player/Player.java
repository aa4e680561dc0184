// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

public class Player {
	public final String name;

	public Player(String name) { this.name = name; }
	/**
	 * Derived from the name here.
	 */
	public UUID m_20148_() { return UUID.nameUUIDFromBytes(name.getBytes()); }
}
