package com.raltavo.listener;

import com.raltavo.Harvester;
import com.raltavo.utils.GeneralUtils;
import com.raltavo.utils.HarvesterUtils;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * BlockListener class, here we handle on events
 * This is our core methods, try to keep them as little as possible to scale
 * In fact, we just compute location's farming blocks.
 * And will break theses blocks with blockBreakNaturally
 * This method will drop items on the ground
 **/
public class BlockListener implements Listener {
	Logger log = Logger.getLogger("minecraft");
	Harvester plugin;

	/**
	 * 
	 * Event listener needed to be remind to be registered.
	 * 
	 * @param harvester
	 */
	public BlockListener(Harvester harvester) {
		this.plugin = harvester;
	}

	/**
	 * Compute farm harvesting
	 * 
	 * @param event
	 */
	@EventHandler(priority=EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event){
		// Init block item
		Block block = event.getBlock();
		
		// Validate player permission
		boolean validPermission = GeneralUtils.hasPermission(plugin, event.getPlayer(), "harvester.use");
		// Both gates must pass; otherwise the break is left as a plain single-block break.
		if(validPermission){
			
			// Validate if the block is an harvester block
			boolean isHarvesterBlock = HarvesterUtils.isHarvesterBlock(block);
			if(isHarvesterBlock){
				
					// Init configuration
					Material material = block.getType();
					int x = block.getX();
					int y = block.getY();
					int z = block.getZ();
					
					// Will compute limit
					int blockBreakLimit = 0;
					
					// Will farm blocks in a radius (get in config)
					int maxRadius = plugin.maximumRadius;
					// The square spans 2*maxRadius columns per axis with an exclusive upper bound:
					// radius 15 scans x-15 to x+14, 900 columns. A radius of zero or less scans
					// nothing.
					for(int posz = z-maxRadius; posz < z+maxRadius; posz++){
						for(int posx = x-maxRadius; posx < x+maxRadius; posx++){
							
							// Location at the same height as the broken block
							Location nloc = new Location(plugin.getServer().getWorld(block.getLocation().getWorld().getName()),  
									Double.valueOf(posx), Double.valueOf(y), Double.valueOf(posz));
		
							// Validate the newBlock
							// Check location as well...
							// Sometimes you got a "Location" of the block without "Block" filled
							if(nloc != null && nloc.getWorld() != null){
								// Only the broken block's own layer is scanned. The broken block
								// lies inside the square and is still in place when the event
								// fires, so it is broken here too and counts toward the limit.
								Block newBlock = nloc.getBlock();
								
								// If it's the same material, let him grave !
								if((newBlock.getType() == material) && HarvesterUtils.isFullyGrown(newBlock)){
									// Increment
									blockBreakLimit++;
									
									// Will break this block naturally
									newBlock.breakNaturally();
	
									// Validate if we pass maximum block break limit
									if(blockBreakLimit == plugin.maximumBreakBlock){
										// Returning leaves both loops. The check tests equality,
										// so a limit of zero or less is never reached and the
										// whole square is harvested.
										return;
									}
								}
							}
						}
					}
			}
		}
	}
}
