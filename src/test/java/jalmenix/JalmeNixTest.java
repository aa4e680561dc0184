package jalmenix;

import static org.junit.jupiter.api.Assertions.*;

import dev.ftb.mods.ftblibrary.snbt.SNBT;
import dev.ftb.mods.ftbteams.data.TeamManager;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.Main;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class JalmeNixTest {
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	@TempDir
	static Path dir;

	@BeforeAll
	static void boot() throws Exception {
		// The file must exist before loadMod parses it, under the name registerConfig derives from
		// the mod id.
		Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("jalmenix-common.toml"),
				"'Default stage type' = 'Team'\n'Both list' = ['both', 7]\n'Player list' = ['solo']\n'Team list' = ['gold']");
		Main.loadMod(dir);
		Main.start(dir);
		// Set after loading, so only output from run is captured.
		System.setOut(new PrintStream(OUT));
	}

	static String run(String... lines) {
		OUT.reset();
		for (String line : lines) Main.run(line);
		return OUT.toString();
	}

	static String saved(String team) {
		return SNBT.read(dir.resolve("world/ftbteams/jalmenix/party/" + TeamManager.INSTANCE.teams.get(team).getId() + ".snbt")).toString();
	}

	@Test
	void startRegistersTheListenersTheChannelAndTheCommands() {
		assertEquals("commands.gamestage.info.empty [a1]\n", run("join Al a1", "gamestage infoTeam Al"));
	}

	@Test
	void configDecidesStageTypesAndDropsEntriesThatAreNotStrings() {
		// The number 7 is dropped, and TreeMap sorts the keys.
		assertEquals("Team {both=Both, gold=Team, solo=Player}", Configs.defaultStageType + " " + new TreeMap<>(Configs.TypePerStage));
	}

	@Test
	void addTeamAddsSavesAndTellsUnlessSilent() {
		// The silent add of two prints nothing, yet the client check still sees it.
		assertEquals("Your team got the stage one.\ncommands.gamestage.add.sender [one, b1]\ntrue\n", run("join Bo b1", "gamestage addTeam Bo one", "gamestage addTeam Bo two true", "client Bo two"));
		assertEquals("{stages=[one, two]}", saved("b1"));
	}

	@Test
	void removeTeamRemovesAndSaves() {
		assertEquals("Your team lost the stage one.\ncommands.gamestage.remove.sender [one, c1]\n", run("join Cy c1", "gamestage addTeam Cy one true", "gamestage removeTeam Cy one"));
		assertEquals("{stages=[]}", saved("c1"));
	}

	@Test
	void infoTeamListsTheStagesOfTheTypingPlayersTeam() {
		assertEquals("commands.gamestage.info.stages [d1, one]\n", run("join Di d1", "join Ed d1", "gamestage addTeam Di one true", "as Ed gamestage infoTeam"));
	}

	@Test
	void teamDataIsLoadedFromItsFileAndDeleted() throws Exception {
		run("join Gil g1", "gamestage addTeam Gil one true");
		JalmeNixHandler.DATA.clear();
		Main.start(dir, "g1");
		// Restarting with team g1 fires LOADED, which refills DATA from the saved file.
		assertEquals("[[one]]", JalmeNixHandler.DATA.values().toString());
		run("delete g1");
		assertEquals("{}", JalmeNixHandler.DATA.toString());
	}

	@Test
	void joiningPlayerGetsTheTeamStages() {
		assertEquals("true\n", run("join Hu h1", "gamestage addTeam Hu seven true", "join Ian h1", "client Ian seven"));
	}

	@Test
	void checkFindsTheTeamStage() {
		assertEquals("true\n", run("join Jo j1", "join Kai j1", "gamestage addTeam Jo eight true", "stage check Kai eight"));
	}

	@Test
	void addGoesToTheTeamButATeamStageNotToThePlayer() {
		run("join Lu l1", "join Mo l1", "stage add Lu gold", "stage add Lu both", "stage add Lu solo");
		assertEquals("{stages=[gold, both]}", saved("l1"));
		assertEquals("true\n", run("client Mo gold"));
		// gold is a Team stage, solo a Player stage and both a Both stage, so Lu's own data holds
		// only both and solo.
		assertEquals("[both, solo]", Main.STAGES.get("Lu").toString());
	}

	@Test
	void removeTakesTheStageFromTheTeam() {
		run("join Ned n1", "stage add Ned gold", "stage remove Ned gold");
		assertEquals("{stages=[]}", saved("n1"));
		assertEquals("false\n", run("client Ned gold"));
	}

	@Test
	void clearEmptiesTheTeamStages() {
		run("join Ola o1", "gamestage addTeam Ola one true", "stage clear Ola");
		assertEquals("{stages=[]}", saved("o1"));
	}

	@Test
	void errorsAndPlayersWithoutTeamChangeNothing() {
		run("join Pat");
		// The two team commands for teamless Pat print nothing, and the other four lines print
		// these messages in order.
		assertEquals("No player was found\nUnknown or incomplete command\nA player is required to run this command here\nfalse\n",
				run("gamestage addTeam Zed one", "as Pat gamestage addTeam Pat x", "gamestage infoTeam", "gamestage infoTeam Pat", "gamestage addTeam Pat one", "stage check Pat one"));
	}
}
