// Stand-in for Bukkit's API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	/**
	 * Fields are final here, unlike Bukkit's Location, which has setters.
	 */
	final World world;
	final double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public Block getBlock() { return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
