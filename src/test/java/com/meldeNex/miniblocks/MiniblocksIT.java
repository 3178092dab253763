package com.meldeNex.miniblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

// Runs the stand-in server from its jar, with the packaged plug-in in plugins/, on typed console lines.
public class MiniblocksIT
{
	/**
	 * The fields the plug-in sets on each mini block, in the order ArmorStand.toString prints
	 * them; a test appends the helmet material and the name part.
	 */
	private static final String STAND = " visible=false small=true gravity=false baseplate=false collidable=false helmet=";

	/**
	 * Set by each run call, so after run returns it points at that run's server directory.
	 */
	private Path dir;

	private String run(String... lines) throws Exception
	{
		dir = Files.createTempDirectory("server");
		// The code source of vars is the packaged plug-in jar, and the server loads every .jar it
		// finds in plugins/.
		Path plugin = jarOf(vars.class);
		Files.copy(plugin, Files.createDirectory(dir.resolve("plugins")).resolve(plugin.getFileName()));
		String java = System.getProperty("java.home") + "/bin/java";
		Process server = new ProcessBuilder(java, "-jar", jarOf(Bukkit.class).toString()).directory(dir.toFile())
				.redirectErrorStream(true).start();
		// All lines and a final stop are written at once and the stream is closed, so the server's
		// read loop also ends at end of input.
		server.getOutputStream().write((String.join("\n", lines) + "\nstop\n").getBytes(StandardCharsets.UTF_8));
		server.getOutputStream().close();
		// Reading to the end of the stream before waitFor keeps the child from blocking on a full
		// output pipe.
		String out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// A non-zero exit, such as an exception escaping main, fails the test with the whole
		// output as its message.
		assertEquals(out, 0, server.waitFor());
		return out;
	}

	private static Path jarOf(Class<?> type) throws Exception
	{
		return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
	}

	@Test
	public void enablesWritesConfigAndDisables() throws Exception
	{
		String out = run("mb");
		// (?s) lets .* cross lines, and the pattern must end at the disable message, so nothing is
		// printed after stop.
		assertTrue(out, out.matches("(?s).*MiniBlocks> MiniBlocks1.0 enabled!!.*There are no commands for Console\n.*disabled!!\n"));
		// The config holds no keys, so the file is the header comment line followed by an empty
		// YAML map.
		assertEquals("# MiniBlocks ~ 1.0 ~ by Blockwright\n{}\n", Files.readString(dir.resolve("plugins/MiniBlocks/config.yml")));
	}

	@Test
	public void helpForPlayers() throws Exception
	{
		String out = run("join steve", "chat steve /mb", "chat steve /mb help");
		// Both /mb and /mb help answer a player with the same help text.
		assertTrue(out, out.contains("[steve] " + vars.message_help + "\n[steve] " + vars.message_help + "\n"));
	}

	@Test
	public void reloadForOperatorsOnly() throws Exception
	{
		String out = run("join steve", "join alex", "op steve", "chat steve /mb reload", "chat alex /mb reload");
		assertTrue(out, out.contains("[steve] Config reloaded\n[alex] §7No permissions\n"));
	}

	@Test
	public void breakModeToggles() throws Exception
	{
		String out = run("join steve", "join alex", "op steve", "chat steve /mb break", "chat steve /mb break", "chat alex /mb break");
		assertTrue(out, out.contains("[steve] Break-Mode: §eON\n[steve] Break-Mode: §eOFF\n[alex] §7No permissions\n"));
	}

	@Test
	public void spawnsMiniBlockBelowPlayer() throws Exception
	{
		// Entity 2 is the stone from /mb 1, so /mb 99, an id that the stub Material lacks, spawned
		// nothing; /mb abc gets the hint.
		String out = run("join steve", "op steve", "chat steve /mb 99", "chat steve /mb 1", "entities", "chat steve /mb abc");
		assertTrue(out, out.contains("\n2 armor stand 0.5 63.25 0.5" + STAND + "STONE name=\"\" nameVisible=false\n"
				+ "[steve] §7Type §3/mb help §7to get help\n"));
	}

	@Test
	public void spawnsOnLayerWithinFive() throws Exception
	{
		String out = run("join steve", "join alex", "op steve", "chat steve /mb 3 2", "chat steve /mb 3 6", "chat steve /mb 3 -6",
				"chat steve /mb 3 x", "chat alex /mb 3 2", "entities");
		String layer = "[steve] The Layer has to be between 5 and -5\n";
		// Layers 6 and -6 are refused, x gets the help text and alex lacks rights, so only /mb 3 2
		// spawns, as entity 3 after the two players, and no entity 4 exists.
		assertTrue(out, out.contains(layer + layer + "[steve] " + vars.message_help + "\n[alex] §7No permissions\n"));
		assertTrue(out, out.contains("\n3 armor stand 0.5 64.5 0.5" + STAND + "DIRT name=\"\" nameVisible=false\n"));
		assertFalse(out, out.contains("\n4 "));
	}

	@Test
	public void spawnsNamedMiniBlock() throws Exception
	{
		String out = run("join steve", "op steve", "chat steve /mb 4 -5 &cRed box", "entities");
		// The &c code becomes §c in the name, and the name is shown.
		assertTrue(out, out.contains("\n2 armor stand 0.5 62.75 0.5" + STAND + "COBBLESTONE name=\"§cRed box\" nameVisible=true\n"));
	}

	@Test
	public void consoleHasNoCommands() throws Exception
	{
		String out = run("mb", "mb help", "mb 1", "foo");
		String none = "There are no commands for Console\n";
		// From the console, mb 1 gets the hint rather than the refusal, and foo matches no
		// command.
		assertTrue(out, out.contains(none + none + "§7Type §3/mb help §7to get help\nUnknown command\n"));
	}

	@Test
	public void rightClickCancelsAndBreaksMiniBlocks() throws Exception
	{
		String out = run("join steve", "join alex", "op steve", "spawn", "chat steve /mb 1", "click steve 4", "entities",
				"chat steve /mb break", "click steve 3", "click steve 2", "click steve 4", "entities");
		// parts[0] is the output before break mode is switched on, parts[1] the output after it.
		String[] parts = out.split("Break-Mode: §eON\n");
		assertTrue(out, parts[0].contains("interact cancelled: true\n1 steve") && parts[0].contains("\n4 armor stand"));
		// Entities are steve 1, alex 2, visible stand 3 and mini block 4; in break mode, clicks on
		// 3 and 2 pass while the click on 4 is cancelled and removes it.
		assertTrue(out, parts[1].startsWith("interact cancelled: false\ninteract cancelled: false\ninteract cancelled: true\n"
				+ "1 steve 0.5 64.0 0.5\n2 alex 0.5 64.0 0.5\n3 armor stand 0.5 64.0 0.5 visible=true"));
		assertFalse(out, parts[1].contains("\n4 armor stand"));
	}

	@Test
	public void hitsBreakOnlyVisibleStands() throws Exception
	{
		String out = run("join steve", "op steve", "spawn", "chat steve /mb 1", "hit 3", "hit 2", "entities");
		// Entity 3 is the invisible mini block, whose damage is cancelled; entity 2 is the visible
		// stand, which the server removes after the uncancelled hit.
		assertTrue(out, out.contains("damage cancelled: true\ndamage cancelled: false\n1 steve 0.5 64.0 0.5\n3 armor stand"));
	}
}
