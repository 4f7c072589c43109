// Stand-in for Bukkit's API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	final World world;
	final Block block;

	public Location(World world, double x, double y, double z) { this.world = world; block = world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public World getWorld() { return world; }
	public Block getBlock() { return block; }
}
