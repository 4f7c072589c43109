// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	final Object root;

	public FileConfiguration(Object root) { this.root = root; }
	/**
	 * Missing paths give false; Bukkit consults defaults first.
	 */
	public boolean getBoolean(String path) { return Boolean.parseBoolean(getString(path)); }

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value == null ? null : value.toString();
	}
}
