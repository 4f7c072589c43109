// Stand-in for Bukkit's API.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final File folder;
	final World world = new World("world");
	final PluginManager pluginManager = new PluginManager();
	final ServicesManager servicesManager = new ServicesManager();

	public Server(File folder) { this.folder = folder; }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public PluginManager getPluginManager() { return pluginManager; }
	public ServicesManager getServicesManager() { return servicesManager; }

	/**
	 * Not a Bukkit method: instantiates plugin.yml's main class, sets its data folder to
	 * plugins/<name> and calls onEnable.
	 */
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public void breakBlock(Player player, Block block) throws Exception {
		pluginManager.callEvent(new BlockBreakEvent(block, player));
		if (block.getType() != Material.AIR) block.breakNaturally();
	}
}
