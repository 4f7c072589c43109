// Stand-in for Bukkit's API.
package org.bukkit.entity;

import java.util.*;

public class Player {
	public final List<String> messages = new ArrayList<>();

	/**
	 * Records messages rather than sending them.
	 */
	public void sendMessage(String message) { messages.add(message); }
}
