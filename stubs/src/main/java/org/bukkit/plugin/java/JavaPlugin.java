// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Server server;
	File config;
	FileConfiguration loaded;

	public void init(Server server, File dataFolder) {
		this.server = server;
		config = new File(dataFolder, "config.yml");
	}

	public void onEnable() {}
	public Server getServer() { return server; }

	public void saveDefaultConfig() {
		try {
			config.getParentFile().mkdirs();
			if (!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Unlike Bukkit, no jar defaults are attached and a missing file throws.
	 */
	public FileConfiguration getConfig() {
		if (loaded != null) return loaded;
		try (InputStream in = new FileInputStream(config)) {
			return loaded = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
