package com.raltavo.utils;

import com.raltavo.Harvester;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class HarvesterUtils {
	static Logger log = Logger.getLogger("minecraft");
	
	// Configuration paramaters
	public static final String CONFIG_PERMISSIONS = "permissions.enabled";
	public static final String CONFIG_OPTIONS_CONFIGURATION_MAXBLOCKBREAK = "options.configuration.maxBlockBreak";
	public static final String CONFIG_OPTIONS_CONFIGURATION_MAXRADIUS = "options.configuration.maxRadius";
	
	// Global plugin settings
	public static final int DEFAULT_MAXBLOCKBREAK = 250; // blocks
	public static final int DEFAULT_MAXRADIUS = 15; // -15~15 = 30 * 30 = 900 blocks possible to break
	
	// Permissions
	public static final String PERM_USE = "harvester.use";
	
	/**
	 * Check if block is a harvester block
	 * @param block
	 * @return isHarvesterBlock
	 */
	public static boolean isHarvesterBlock(Block block){
		// Init
		boolean isHarvesterBlock = false;
		
		// Validate object
		if(block != null){
			// Init configuration
			Material material = block.getType();
			// A null block or any other material is never a harvester block.
			if(material == Material.CROPS || material == Material.POTATO || material == Material.CARROT || 
				material == Material.PUMPKIN || material == Material.MELON_BLOCK || material == Material.NETHER_WARTS){
				isHarvesterBlock = true;
			}
		}
		return isHarvesterBlock;
	}
	
	/**
	 * Validate block is fully grown
	 * @param block
	 * @return FullyGrown
	 */
	public static boolean isFullyGrown(Block block){
		// Will break any blocks that are fully grown
		boolean fullyGrown = false;

		// Init configuration
		Material material = block.getType();
		
		// Pumpkin and melon blocks are always grown
		if(material == Material.PUMPKIN || material == Material.MELON_BLOCK){
			// Pumpkin and melon blocks have no growth stage, so any such block qualifies.
			fullyGrown = true;
		}					
		// Check Data: nether wart is ripe at 3, other crops at 7
		else if(block != null && block.getState().getData().getData() == (material == Material.NETHER_WARTS ? (byte)0x3 : (byte)0x7)){
			fullyGrown = true;
		}
		return fullyGrown;
	}
	
	/**
	 * get maxBlockBreakParam configuration
	 * @param plugin
	 * @return maxBlockBreak
	 */
	public static int getMaxBlockBreakParam(Harvester plugin){
		// Init
		int maxBlockBreak = HarvesterUtils.DEFAULT_MAXBLOCKBREAK;
		String maxBlockBreakParam = GeneralUtils.getSafeString(plugin.getConfig().getString(HarvesterUtils.CONFIG_OPTIONS_CONFIGURATION_MAXBLOCKBREAK));

		// Validate format
		if(GeneralUtils.isNumeric(maxBlockBreakParam)){
			// A missing or non-numeric value falls back to 250. A parsed int is kept unchecked, so
			// zero or a negative removes the break cap in BlockListener.
			maxBlockBreak = Integer.parseInt(maxBlockBreakParam);
		}
		return maxBlockBreak;
	}
	
	/**
	 * get maxRadiusParam configuration
	 * @param plugin
	 * @return maxRadius
	 */
	public static int getMaxRadiusParam(Harvester plugin){
		// Init
		int maxRadius = HarvesterUtils.DEFAULT_MAXRADIUS;
		String maxRadiusParam = GeneralUtils.getSafeString(plugin.getConfig().getString(HarvesterUtils.CONFIG_OPTIONS_CONFIGURATION_MAXRADIUS));

		// Validate format/override with the good value
		if(GeneralUtils.isNumeric(maxRadiusParam)){
			// A missing or non-numeric value falls back to 15. A parsed value is not
			// range-checked: zero or negative gives an empty scan, and the scan grows
			// quadratically, e.g. radius 100 gives 200 * 200 = 40,000 columns.
			maxRadius = Integer.parseInt(maxRadiusParam);
		}
		return maxRadius;
	}
}
