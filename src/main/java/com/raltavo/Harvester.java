package com.raltavo;

import com.raltavo.listener.BlockListener;
import com.raltavo.utils.HarvesterUtils;

import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Harvester main class, the server starts the plugin here
 **/
public class Harvester extends JavaPlugin {
	Logger log = Logger.getLogger("minecraft");
	// Vault permissions, null lets every player harvest
	public Permission permission;
	public int maximumRadius;
	public int maximumBreakBlock;

	/**
	 * Read configuration, hook Vault and register our listener
	 */
	@Override
	public void onEnable(){
		saveDefaultConfig();
		maximumRadius = HarvesterUtils.getMaxRadiusParam(this);
		maximumBreakBlock = HarvesterUtils.getMaxBlockBreakParam(this);
		if(getConfig().getBoolean(HarvesterUtils.CONFIG_PERMISSIONS)){
			RegisteredServiceProvider<Permission> provider = getServer().getServicesManager().getRegistration(Permission.class);
			if(provider != null){
				permission = provider.getProvider();
			}
		}
		getServer().getPluginManager().registerEvents(new BlockListener(this), this);
		log.info("[Harvester] enabled, radius " + maximumRadius + ", limit " + maximumBreakBlock);
	}
}
