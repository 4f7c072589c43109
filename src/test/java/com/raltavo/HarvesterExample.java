/*
 * Builds a one-layer field from letter rows, sends one block break through Server with the plugin
 * loaded, and renders the field and drops back as text. Uppercase letters mean ripe data. The
 * Vault provider is registered before loadPlugin because onEnable looks it up only at start.
 */
package com.raltavo;

import static org.bukkit.Material.*;

import java.io.File;
import java.util.*;
import java.util.stream.Collectors;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Plays the server's part through the stand-in
 **/
public class HarvesterExample {
	/**
	 * Letter i stands for MATERIALS.get(i); a letter not in LETTERS gives index -1 and the get
	 * throws.
	 */
	static final String LETTERS = ".WPCNUM";
	static final List<Material> MATERIALS = Arrays.asList(AIR, CROPS, POTATO, CARROT, NETHER_WARTS, PUMPKIN, MELON_BLOCK);

	public static void main(String[] args) throws Exception {
		System.out.print(args.length < 5 ? "usage: <player> <nodes|-> <x> <z> <row>...\n"
			: args[0] + " breaks the block at x " + args[2] + ", z " + args[3] + "\n" + run(new Server(new File(".")), args));
	}

	// Plant the rows at height 0, let Vault grant the nodes, start the plugin and break the block
	static String run(Server server, String... args) throws Exception {
		World world = server.getWorld("world");
		for(int z = 4; z < args.length; z++){
			for(int x = 0; x < args[z].length(); x++){
				char letter = args[z].charAt(x);
				Block block = world.getBlockAt(x, 0, z - 4);
				block.setType(MATERIALS.get(LETTERS.indexOf(Character.toUpperCase(letter))));
				block.setData(Character.isUpperCase(letter) ? ripe(block.getType()) : 0);
			}
		}
		// An argument of "-" yields the single node "-", so harvester.use is not held.
		List<String> held = Arrays.asList(args[1].split(","));
		server.getServicesManager().register(Permission.class, new Permission(){
			@Override
			public boolean has(Player player, String node){
				return held.contains(node);
			}
		});
		server.loadPlugin();
		server.breakBlock(new Player(), world.getBlockAt(Integer.parseInt(args[2]), 0, Integer.parseInt(args[3])));

		StringBuilder sb = new StringBuilder();
		for(int z = 4; z < args.length; z++){
			for(int x = 0; x < args[z].length(); x++){
				Block block = world.getBlockAt(x, 0, z - 4);
				char letter = LETTERS.charAt(MATERIALS.indexOf(block.getType()));
				// Air left by a break has data 0, not ripe()'s 7, but '.' has no lowercase form,
				// so it still prints '.'.
				sb.append(block.getData() == ripe(block.getType()) ? letter : Character.toLowerCase(letter));
			}
			sb.append("\n");
		}
		// TreeMap sorts the counts by Material declaration order, keeping the text stable, e.g.
		// {CROPS=5}.
		return sb + "dropped: " + world.drops.stream().collect(Collectors.groupingBy(m -> m, TreeMap::new, Collectors.counting())) + "\n";
	}

	static byte ripe(Material material){
		return (byte)(material == NETHER_WARTS ? 3 : 7);
	}
}
