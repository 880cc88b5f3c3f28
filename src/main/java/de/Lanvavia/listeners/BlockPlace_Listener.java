/*
 * When a player places a head whose owner is "GiftSkinOwner", records that block's coordinates in
 * the shared presents configuration, saves the file and sends the Present.Create message.
 */
package de.Lanvavia.listeners;

import de.Lanvavia.BP;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace_Listener implements Listener {
	
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();		
		// getState returns the block's state, and the instanceof Skull test passes only for heads.
		BlockState block = e.getBlock().getState();
		
		if (block instanceof Skull) {
			Skull skull = (Skull) block;
			if("GiftSkinOwner".equals(skull.getOwner())){
				// present is stored under "x;y;z" with the list of players who found it
				BP.fileConfigPresents.set(block.getX() + ";" + block.getY() + ";" + block.getZ(),  new ArrayList<String>(Arrays.asList("Name", "Name")));
				p.sendMessage(BP.getPrefix() + ChatColor.translateAlternateColorCodes('&' , BP.fileConfigMessages.getString("Present.Create")));
				try {
					// Saved at once so the new present survives a restart.
					BP.fileConfigPresents.save(BP.filePresents);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		
	}

}
