/*
 * Hooks GameStages events so a stage can be held by an FTB team as well as by a player. Each
 * stage's type comes from Configs.TypePerStage, falling back to the configured default. Adding or
 * removing a team-type stage also changes the team's data, saves the team and syncs it. For
 * team-only types the event is then canceled, leaving the player's own data unchanged. A check
 * falls back to team data when the player lacks the stage, and clearing a player clears the team
 * only when the default type is a team type.
 */
package jalmenix.events;

import dev.ftb.mods.ftbteams.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.Team;

import net.darkhax.gamestages.data.IStageData;
import net.darkhax.gamestages.event.GameStageEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import jalmenix.Configs;
import jalmenix.utils.StageTypes;
import jalmenix.utils.JalmeNixUtils;

@Mod.EventBusSubscriber
public class GameStagesEvents {

    private static StageTypes getType(final String stage) {
        // For example, a stage named in no list, with the default left at Both, gets Both.
        return Configs.TypePerStage.getOrDefault(stage, Configs.defaultStageType);
    }

    /*
    Modify original behaviour of CheckStages - check for both player and team.
    */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onStageCheck(GameStageEvent.Check event) {
        // A stage the player already has wins outright. Only when it is missing is the team
        // consulted, and the result may still be false.
        if (!event.hadStageOriginally()) {
            final Player player = event.getEntity();
            final Team team = FTBTeamsAPI.getPlayerTeam(player.m_20148_());
            if(team == null) return;
            final IStageData data = JalmeNixUtils.getSidedTeamData(player, team);
            event.setHasStage(data.hasStage(event.getStageName()));
        }
    }

    /*
    Also add stage to team data.
    */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onStageAdd(GameStageEvent.Add event) {
        final StageTypes type = getType(event.getStageName());

        if(type.isTeam()){
            final Player player = event.getEntity();
            final Team team = FTBTeamsAPI.getPlayerTeam(player.m_20148_());
            if(team != null){
                final IStageData data = JalmeNixUtils.getTeamData(team);
                data.addStage(event.getStageName());
                // Saving and then syncing makes the change persist and reach the team's members.
                team.save();
                JalmeNixUtils.syncAllData(team);
            }
            // The cancel happens even when the player has no team, so a team-only stage given to a
            // teamless player is stored nowhere.
            if(type.isTeamOnly()){
                event.setCanceled(true);
            }
        }
    }

    /*
    Also remove stage from team data.
    */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onStageRemove(GameStageEvent.Remove event) {
        final StageTypes type = getType(event.getStageName());

        if(type.isTeam()){
            final Player player = event.getEntity();
            final Team team = FTBTeamsAPI.getPlayerTeam(player.m_20148_());
            if(team != null){
                final IStageData data = JalmeNixUtils.getTeamData(team);
                data.removeStage(event.getStageName());
                team.save();
                JalmeNixUtils.syncAllData(team);
            }

            // As in onStageAdd, the cancel applies even without a team, so the player's own stage
            // is left unchanged.
            if(type.isTeamOnly()){
                event.setCanceled(true);
            }
        }
    }

    /*
    Also clear team stage data.
    */
    @SubscribeEvent
    public static void onStageClear(GameStageEvent.Cleared event) {
        // The decision uses the default type rather than any per-stage type, and it wipes every
        // stage of the team for all of its members.
        if(Configs.defaultStageType.isTeam()) {
            final Player player = event.getEntity();
            final Team team = FTBTeamsAPI.getPlayerTeam(player.m_20148_());
            if(team == null) return;
            final IStageData data = JalmeNixUtils.getTeamData(team);
            data.clear();
            team.save();
            JalmeNixUtils.syncAllData(team);
        }
    }

}
