// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colours exist, unlike Bukkit's full set.
	 */
	GOLD('6'), GREEN('a');

	final char code;

	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "\u00a7" + code; }
}
