/*
 * Adds three subcommands under the "gamestage" literal, and each acts on the FTB team of a player.
 * addTeam and removeTeam need permission level 2 and change the team's stage data, while infoTeam
 * needs level 0 and lists it. Each handler first resolves the player and looks up the team. If
 * there is no team it returns 0 and sends no message. Otherwise it reads or changes the team's
 * IStageData through JalmeNixUtils.
 */
package jalmenix;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.ftb.mods.ftbteams.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.Team;

import java.util.stream.Collectors;

import net.darkhax.gamestages.command.StageArgumentType;
import net.darkhax.gamestages.data.IStageData;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;

import jalmenix.utils.JalmeNixUtils;

public class JalmeNixCommands {

    public static void registerCommands(RegisterCommandsEvent event) {
        final LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("gamestage");
        // The first lambda runs when the silent argument is left out and the second when it is
        // given. Only the second may read the silent argument.
        addSilentTeamStageCommand(command, "addTeam", 2,
                ctx -> changeStages(ctx, true, false),
                ctx -> changeStages(ctx, true, true));
        addSilentTeamStageCommand(command, "removeTeam", 2,
                ctx -> changeStages(ctx, false, false),
                ctx -> changeStages(ctx, false, true));
        // Here the first lambda serves the form with a target player and the second the form
        // without one.
        addTeamCommand(command, "infoTeam", 0,
                ctx -> getStagesInfo(ctx, true),
                ctx -> getStagesInfo(ctx, false));
        event.getDispatcher().register(command);
    }

    /**
     * Builds key → target → stage → optional silent. The stage node and the silent node are both
     * executable, so silent can be omitted. The requires check compares the sender against the
     * given permission level.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> addSilentTeamStageCommand(LiteralArgumentBuilder<CommandSourceStack> root, String key, int permissions, Command<CommandSourceStack> command, Command<CommandSourceStack> silent) {
        return root.then(
                Commands.m_82127_(key).requires(sender -> sender.m_6761_(permissions))
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("stage", new StageArgumentType())
                                        .executes(command)
                                        .then(Commands.m_82129_("silent", BoolArgumentType.bool())
                                                .executes(silent)))));
    }

    /**
     * Note the parameter order: command serves the form that names a target, and commandNoPlayer
     * serves the bare key. The bare key is executable on its own.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> addTeamCommand(LiteralArgumentBuilder<CommandSourceStack> root, String key, int permissions, Command<CommandSourceStack> command, Command<CommandSourceStack> commandNoPlayer) {
        return root.then(
                Commands.m_82127_(key).requires(sender -> sender.m_6761_(permissions))
                        .executes(commandNoPlayer)
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .executes(command)));
    }

    /*
    Lists the stages of the team of the target player, or of the command source if no player is given.
    */
    private static int getStagesInfo(final CommandContext<CommandSourceStack> ctx, boolean hasPlayer) throws CommandSyntaxException {
        // When no target is given, the command source's own player is used.
        final ServerPlayer player = hasPlayer ? EntityArgument.m_91474_(ctx, "target") : ctx.getSource().m_81375_();
        final Team team = FTBTeamsAPI.getPlayerTeam(player.m_20148_());
        if(team == null) return 0;
        // A team with no stages joins to an empty string, and that selects the "empty" message
        // below.
        final String stageInfo = JalmeNixUtils.getTeamData(team).getStages().stream()
                .map(Object::toString).collect(Collectors.joining(", "));
        if (stageInfo.isEmpty())
            ctx.getSource().m_81354_(Component.m_237110_("commands.gamestage.info.empty", team.getDisplayName()), false);
        else
            ctx.getSource().m_81354_(Component.m_237110_("commands.gamestage.info.stages", team.getDisplayName(), stageInfo), false);
        // The command returns 0 whether or not a team was found.
        return 0;
    }

    /*
    Adds or removes a stage for the team of the target player: addTeam, removeTeam and their silent variants.
    */
    private static int changeStages(final CommandContext<CommandSourceStack> ctx, boolean adding, boolean silent) throws CommandSyntaxException {
        final String stageName = StageArgumentType.getStage(ctx, "stage");
        final ServerPlayer player = EntityArgument.m_91474_(ctx, "target");
        final Team team = FTBTeamsAPI.getPlayerTeam(player.m_20148_());
        if(team == null) return 0;
        final IStageData teamData = JalmeNixUtils.getTeamData(team);
        if (adding) teamData.addStage(stageName);
        else teamData.removeStage(stageName);

        // The team is saved and synced before the silent check, so silent mode suppresses only the
        // chat feedback, never the change itself.
        team.save();
        JalmeNixUtils.syncAllData(team);
        // Both conditions are needed: the non-silent lambda passes silent=false and so never reads
        // the absent argument. A call ending in "false" still sends the messages.
        if (silent && BoolArgumentType.getBool(ctx, "silent")) return 0;

        ctx.getSource().m_81354_(Component.m_237110_(adding ? "commands.teamstage.add.target" : "commands.teamstage.remove.target", stageName), true);
        // The second message goes out only when the target is not the source entity itself,
        // compared by reference.
        if (player != ctx.getSource().m_81373_())
            ctx.getSource().m_81354_(Component.m_237110_(adding ? "commands.gamestage.add.sender" : "commands.gamestage.remove.sender", stageName, team.getDisplayName()), true);

        return 0;
    }

}
