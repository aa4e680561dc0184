// Stand-in server: loads the mod as Forge would, then runs console lines.
package net.minecraft.server;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.events.common.PlayerEvent;
import dev.ftb.mods.ftbteams.data.TeamManager;
import dev.ftb.mods.ftbteams.event.TeamEvent;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.FutureTask;

import net.darkhax.gamestages.data.*;
import net.darkhax.gamestages.event.GameStageEvent.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import jalmenix.*;
import jalmenix.events.GameStagesEvents;

public class Main {
	public static final Map<String, IStageData> STAGES = new HashMap<>();
	private static CommandDispatcher<CommandSourceStack> commands;

	public static void main(String[] args) throws Exception {
		loadMod(Path.of(""));
		start(Path.of(""), args);
		Scanner console = new Scanner(System.in);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop"); ) run(line);
	}

	public static void loadMod(Path dir) throws Exception {
		Thread.currentThread().setName("Server thread");
		ModLoadingContext.get().modId = JalmeNix.class.getAnnotation(Mod.class).value();
		new JalmeNix();
		EventBus modBus = new EventBus();
		// Registered by hand here; Forge finds @Mod.EventBusSubscriber classes itself.
		for (Class<?> type : List.of(Configs.class, GameStagesEvents.class)) {
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : EVENT_BUS).register(type);
		}
		for (var config : ModLoadingContext.get().configs) {
			// A missing file reads as empty here; Forge writes one with defaults.
			config.getSpec().config = new TomlParser().parse(dir.resolve("config/" + config.fileName()), FileNotFoundAction.READ_NOTHING);
			modBus.post(new ModConfigEvent(config));
		}
		Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/assets/jalmenix/lang/en_us.json")), Map.class));
	}

	public static void start(Path dir, String... teams) throws Exception {
		TeamManager manager = new TeamManager(new MinecraftServer(dir.resolve("world")));
		for (String team : teams) manager.add(team, TeamEvent.LOADED);
		EVENT_BUS.post(new RegisterCommandsEvent(commands = new CommandDispatcher<>()));
	}

	public static void run(String line) {
		String[] words = line.trim().split(" +");
		TeamManager manager = TeamManager.INSTANCE;
		try {
			switch (words[0]) {
				case "join" -> {
					ServerPlayer player = manager.server.players.computeIfAbsent(words[1], ServerPlayer::new);
					if (words.length > 2) manager.add(words[2], TeamEvent.CREATED).members.add(player.m_20148_());
					PlayerEvent.PLAYER_JOIN.invoker().accept(player);
				}
				case "delete" -> TeamEvent.DELETED.invoker().accept(new TeamEvent(manager.teams.remove(words[1])));
				case "stage" -> {
					ServerPlayer player = manager.server.players.get(words[2]);
					IStageData own = STAGES.computeIfAbsent(words[2], name -> new StageData());
					switch (words[1]) {
						case "add" -> { if (!EVENT_BUS.post(new Add(player, words[3]))) own.addStage(words[3]); }
						case "remove" -> { if (!EVENT_BUS.post(new Remove(player, words[3]))) own.removeStage(words[3]); }
						case "check" -> System.out.println(check(player, words[3]));
						case "clear" -> {
							own.clear();
							EVENT_BUS.post(new Cleared(player));
						}
					}
				}
				case "client" -> {
					var client = new FutureTask<>(() -> check(new Player(words[1]), words[2]));
					// The client is only a thread named "Render thread" here, with no separate
					// game client.
					new Thread(client, "Render thread").start();
					System.out.println(client.get());
				}
				case "as" -> commands.execute(line.trim().split(" +", 3)[2], new CommandSourceStack(manager.server, manager.server.players.get(words[1]), 0));
				default -> commands.execute(line, new CommandSourceStack(manager.server, null, 4));
			}
		} catch (Exception e) {
			System.out.println(e.getCause() == null ? e.getMessage() : e.getCause());
		}
	}

	private static boolean check(Player player, String stage) throws Exception {
		var event = new Check(player, stage, STAGES.computeIfAbsent(player.name, name -> new StageData()).hasStage(stage));
		EVENT_BUS.post(event);
		return event.hasStage();
	}
}
