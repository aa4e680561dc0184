// Stand-in for GameStages' GameStageEvent.
package net.darkhax.gamestages.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class GameStageEvent extends Event {
	private final Player player;
	private final String stageName;

	public GameStageEvent(Player player, String stageName) { this.player = player; this.stageName = stageName; }

	public Player getEntity() { return player; }
	public String getStageName() { return stageName; }

	public static class Check extends GameStageEvent {
		private final boolean hadStage;
		private boolean hasStage;

		public Check(Player player, String stageName, boolean hasStage) {
			super(player, stageName);
			this.hadStage = this.hasStage = hasStage;
		}

		public boolean hadStageOriginally() { return hadStage; }
		public boolean hasStage() { return hasStage; }
		public void setHasStage(boolean hasStage) { this.hasStage = hasStage; }
	}

	public static class Add extends GameStageEvent {
		public Add(Player player, String stageName) { super(player, stageName); }
	}

	public static class Remove extends GameStageEvent {
		public Remove(Player player, String stageName) { super(player, stageName); }
	}

	public static class Cleared extends GameStageEvent {
		public Cleared(Player player) { super(player, null); }
	}
}
