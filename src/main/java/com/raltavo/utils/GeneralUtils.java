package com.raltavo.utils;

import com.raltavo.Harvester;

import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class GeneralUtils {
	static Logger log = Logger.getLogger("minecraft");

	/**
	 * return null object as string empty object
	 * @param param
	 * @return safe string
	 */
	public static String getSafeString(String param){
		// Null becomes the empty string, which then fails isNumeric and leads callers to their
		// default.
		String value = "";
		if(param != null){
			value = param;
		}
		return value;
	}
	
	/**
	 * Check if passed string is a numeric and valid
	 * @param value
	 * @return is a numeric
	 */
	public static boolean isNumeric(String value){
		try  {  
			// Only values that fit an int pass, negatives included; empty or out-of-range text
			// returns false.
			Integer.parseInt(value);  
		}  catch(NumberFormatException nfe)  {
			return false;  
		}  
		return true;
	}
	
	/**
	 * Send a prefixed message to the player
	 * @param player
	 * @param color
	 * @param message
	 */
	public static void sendMessage(Player player, ChatColor color, String message){
		StringBuilder sb = new StringBuilder();
		sb.append(ChatColor.GOLD);
		sb.append("[Harvester] ");
		// The color follows the gold prefix so it tints only the message; with null the message
		// stays gold.
		if(color != null){
			sb.append(color);
		}
		sb.append(message);
		player.sendMessage(sb.toString());
	}

	/**
	 * Get our permission (works with permission plugins)
	 * @param plugin
	 * @param player
	 * @param permissionStr
	 * @return has permission ?
	 */
	public static boolean hasPermission(Harvester plugin, Player player, String permissionStr){
		// Init permission State, disabled at starts
		boolean hasPerm = false;
		
		// Use Vault to manage permissions
		Permission permission = plugin.permission;
		if(permission != null){
			if(permission.has(player, permissionStr))
				hasPerm = true;
		}
		// else all user got it
		else{
			// Without Vault permissions every player passes.
			hasPerm = true;
		}
		return hasPerm;
	}
}
