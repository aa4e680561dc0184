/*
 * Keeps an in-memory map from FTB team ID to IStageData. An entry is created when a team is
 * created or loaded and removed when the team is deleted. Each time a team is saved, its entry is
 * written to an SNBT file. The listeners act only after init registers them. When a player joins,
 * the stages of that player's team are sent to them in a SyncStagesPacket.
 */
package jalmenix;

import dev.architectury.event.events.common.PlayerEvent;
import dev.ftb.mods.ftblibrary.snbt.SNBT;
import dev.ftb.mods.ftbteams.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.Team;
import dev.ftb.mods.ftbteams.data.TeamManager;
import dev.ftb.mods.ftbteams.event.TeamEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.darkhax.gamestages.data.IStageData;
import net.darkhax.gamestages.data.StageData;
import net.minecraft.server.level.ServerPlayer;

import jalmenix.network.SyncStagesPacket;
import jalmenix.utils.JalmeNixUtils;

public class JalmeNixHandler {

    /**
     * Keyed by team ID. An entry lives from a team's creation or load until its deletion.
     */
    public static final Map<UUID, IStageData> DATA = new HashMap<>();

    public static void init() {
        TeamEvent.LOADED.register(JalmeNixHandler::onTeamLoad);
        TeamEvent.SAVED.register(JalmeNixHandler::onTeamSave);
        TeamEvent.CREATED.register(JalmeNixHandler::onTeamCreation);
        TeamEvent.DELETED.register(JalmeNixHandler::onTeamDeletion);
        PlayerEvent.PLAYER_JOIN.register(JalmeNixHandler::onPlayerJoin);
    }

    private static void onPlayerJoin(ServerPlayer player) {
        // A packet is sent only when getTeamData returns non-null data for the player's team.
        syncData(player, FTBTeamsAPI.getPlayerTeam(player.m_20148_()));
    }

    private static void onTeamCreation(TeamEvent event) {
        // A newly created team starts with empty stage data, replacing any existing entry for that
        // ID.
        DATA.put(event.getTeam().getId(), new StageData());
    }

    private static void onTeamDeletion(TeamEvent event) {
        DATA.remove(event.getTeam().getId());
    }

    private static void onTeamLoad(TeamEvent event) {
        Team team = event.getTeam();

        Path directory = team.manager.server.m_129843_(TeamManager.FOLDER_NAME);
        // The path is <teams folder>/jalmenix/<team type>/<team id>.snbt. It must match the path
        // written in onTeamSave, or saved stages will not be found on load.
        Path file = directory.resolve("jalmenix/" + team.getType().m_7912_() + "/" + team.getId() + ".snbt");
        IStageData teamData = new StageData();
        // If no file exists yet, the team loads with empty stage data.
        if (Files.exists(file)) {
            teamData.readFromNBT(SNBT.read(file));
        }
        DATA.put(team.getId(), teamData);
    }

    private static void onTeamSave(TeamEvent event) {
        Team team = event.getTeam();
        IStageData teamData = DATA.get(team.getId());
        // A team with no map entry is not written, so no file is created for it.
        if(teamData == null) return;

        Path directory = team.manager.server.m_129843_(TeamManager.FOLDER_NAME);
        SNBT.write(directory.resolve("jalmenix/" + team.getType().m_7912_() + "/" + team.getId() + ".snbt"), teamData.writeToNBT());
    }

    private static void syncData(final ServerPlayer player, final Team team) {
        final IStageData info = JalmeNixUtils.getTeamData(team);
        if (info != null) {
            new SyncStagesPacket(info.getStages()).sendTo(player);
        }
    }

}
