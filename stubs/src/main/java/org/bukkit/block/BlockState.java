// Stand-in for Bukkit's API.
package org.bukkit.block;

import org.bukkit.material.MaterialData;

public class BlockState {
	final byte data;

	BlockState(byte data) { this.data = data; }
	/**
	 * Carries the data byte without the block's type.
	 */
	public MaterialData getData() { return new MaterialData(data); }
}
