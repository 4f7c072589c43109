// Stand-in for Bukkit's API.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	final World world;
	final int x, y, z;
	Material type = Material.AIR;
	byte data;

	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public byte getData() { return data; }
	public void setData(byte data) { this.data = data; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public Location getLocation() { return new Location(world, x, y, z); }
	public BlockState getState() { return new BlockState(data); }

	public boolean breakNaturally() {
		// Records the block's own material, unlike Bukkit, which drops its items.
		world.drops.add(type);
		type = Material.AIR;
		data = 0;
		return true;
	}
}
