// Stand-in for Bukkit's API.
package org.bukkit;

public enum Material { AIR, CROPS, POTATO, CARROT, PUMPKIN, MELON_BLOCK, NETHER_WARTS }
