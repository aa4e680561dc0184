/*
 * Reads team stage data on the server, holds the copy the client received, and sends a team's
 * stages to its online members through SyncStagesPacket. The client copy is whatever the last sync
 * set, and it is null before one arrives.
 */
package jalmenix.utils;

import dev.ftb.mods.ftbteams.data.Team;

import net.darkhax.gamestages.data.IStageData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.util.thread.EffectiveSide;

import jalmenix.JalmeNixHandler;
import jalmenix.network.SyncStagesPacket;

public class JalmeNixUtils {
	@OnlyIn(Dist.CLIENT)
	private static IStageData clientData;

	public static IStageData getTeamData(Team team) {
		return JalmeNixHandler.DATA.get(team.getId());
	}

	public static IStageData getSidedTeamData(Player player, Team team) {
		if (player == null) {
			return null;
		} else if (player instanceof ServerPlayer) {
			return getTeamData(team);
		} else if (EffectiveSide.get().isClient()) {
			return getClientData();
		} else {
			return null;
		}
	}

	public static void syncAllData(Team team) {
		IStageData info = getTeamData(team);
		// A team with no stored data sends nothing, so its members' client copy stays as it was.
		if (info != null) {
			new SyncStagesPacket(info.getStages()).sendTo(team.getOnlineMembers());
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static IStageData getClientData() {
		return clientData;
	}

	@OnlyIn(Dist.CLIENT)
	public static void setClientData(IStageData stageData) {
		clientData = stageData;
	}
}
