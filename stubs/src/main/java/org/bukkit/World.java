// Stand-in for Bukkit's API.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class World {
	/**
	 * Not in Bukkit; collects what breakNaturally drops.
	 */
	public final List<Material> drops = new ArrayList<>();
	final Map<List<Integer>, Block> blocks = new HashMap<>();
	final String name;

	World(String name) { this.name = name; }
	public String getName() { return name; }
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z)); }
}
