/*
 * Starts the plugin through Server over a temporary folder and checks the default config, which
 * blocks one break harvests, the permission gate and chat prefixes. Each run builds a new Server
 * on the same folder, so a config.yml written between runs is read at the next start.
 */
package com.raltavo;

import static org.junit.Assert.*;

import com.raltavo.utils.GeneralUtils;

import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs and rules, through the plugin as the stand-in server loads it
 **/
public class HarvesterTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Path config(){
		return folder.getRoot().toPath().resolve("plugins/Harvester/config.yml");
	}

	// A new start of the server
	private String run(String... args) throws Exception {
		return HarvesterExample.run(new Server(folder.getRoot()), args);
	}

	@Test
	public void startWritesAndReadsTheDefaultConfig() throws Exception {
		Harvester plugin = (Harvester) new Server(folder.getRoot()).loadPlugin();
		// The relative path only resolves when the tests run from the project root.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(config()));
		assertEquals(15, plugin.maximumRadius);
		assertEquals(250, plugin.maximumBreakBlock);
		// No Vault provider is registered here, so permission stays null whatever the permissions
		// flag says.
		assertNull(plugin.permission);
	}

	@Test
	public void harvestBreaksRipeBlocksOfTheCropOnItsLayer() throws Exception {
		Server server = new Server(folder.getRoot());
		Block above = server.getWorld("world").getBlockAt(1, 1, 1);
		above.setType(Material.CROPS);
		above.setData((byte)7);
		// All five ripe W crops drop, the struck one among them; the unripe w, the other crops and
		// the ripe crop at height 1 stay.
		assertEquals(".w.\nP..\nNU.\ndropped: {CROPS=5}\n", HarvesterExample.run(server, "steve", "harvester.use", "1", "1", "WwW", "PWW", "NUW"));
		assertEquals(Material.CROPS, above.getType());
	}

	@Test
	public void wartIsRipeAt3PumpkinAndMelonAlways() throws Exception {
		assertEquals(".n.\ndropped: {NETHER_WARTS=2}\n", run("steve", "harvester.use", "0", "0", "NnN"));
		// Pumpkin and melon go in upper or lower case alike, while the lowercase wart n above
		// stays.
		assertEquals("..\ndropped: {PUMPKIN=2}\n", run("steve", "harvester.use", "0", "0", "Uu"));
		assertEquals("..\ndropped: {MELON_BLOCK=2}\n", run("steve", "harvester.use", "0", "0", "Mm"));
	}

	@Test
	public void editedConfigTakesEffectAtNextStartAndNonNumericFallsBack() throws Exception {
		// This first start writes config.yml, so its folder exists for the writes below.
		run("steve", "-", "0", "0", ".");
		// These files lack a permissions key, which getBoolean reads as false, so no Vault hook is
		// made and the "-" player still harvests.
		Files.write(config(), "options:\n  configuration:\n    maxBlockBreak: 2\n    maxRadius: 1\n".getBytes());
		// Radius 1 scans x 1 to 2, z 0 to 1; the limit stops it after two blocks
		assertEquals("W..W\nWW.W\nWWWW\ndropped: {CROPS=3}\n", run("steve", "-", "2", "1", "WWWW", "WWWW", "WWWW"));
		Files.write(config(), "options:\n  configuration:\n    maxBlockBreak: lots\n    maxRadius: wide\n".getBytes());
		assertEquals("....\ndropped: {CROPS=4}\n", run("steve", "-", "3", "0", "WWWW"));
	}

	@Test
	public void permissionGatesTheHarvestUnlessDisabled() throws Exception {
		assertEquals(".WW\ndropped: {CROPS=1}\n", run("steve", "-", "0", "0", "WWW"));
		Files.write(config(), "permissions:\n  enabled: false\n".getBytes());
		assertEquals("...\ndropped: {CROPS=3}\n", run("steve", "-", "0", "0", "WWW"));
	}

	@Test
	public void sendMessagePrefixesTheColouredMessage(){
		Player player = new Player();
		GeneralUtils.sendMessage(player, ChatColor.GREEN, "harvested");
		GeneralUtils.sendMessage(player, null, "harvested");
		assertEquals(Arrays.asList("\u00a76[Harvester] \u00a7aharvested", "\u00a76[Harvester] harvested"), player.messages);
	}
}
