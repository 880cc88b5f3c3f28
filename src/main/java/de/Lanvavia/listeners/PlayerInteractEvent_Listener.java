/*
 * Handles right-clicks on present heads. It looks up the block's "x;y;z" entry written by the
 * placement listener, and shows an already-found title with a bass note if the player's name is
 * listed. Otherwise it adds the name, saves presents.yml, shows a found title, and launches a
 * firework above the head with a level-up sound.
 */
package de.Lanvavia.listeners;

import de.Lanvavia.BP;
import de.Lanvavia.utils.Title;

import java.io.IOException;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;

public class PlayerInteractEvent_Listener implements Listener {
	@SuppressWarnings({ "deprecation", "unchecked" })
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Only right-clicks on a block are handled, so getClickedBlock below refers to a real
		// block.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			BlockState block = e.getClickedBlock().getState();
			if (block instanceof Skull) {
				Skull skull = (Skull) block;
				if("GiftSkinOwner".equals(skull.getOwner())){
					// Builds the same "x;y;z" key that BlockPlace_Listener uses, so only heads
					// placed while that listener ran have an entry.
					List<String> finders = (List<String>) BP.fileConfigPresents.getList(block.getX() + ";" + block.getY() + ";" + block.getZ());
					// A marker head with no stored entry is ignored without any message.
					if(finders == null) return;
					// Matches by player name with equals, so the comparison is case-sensitive.
					if(finders.contains(p.getName())){	
						Title.sendTitle(p, 2, 35, 2, ChatColor.translateAlternateColorCodes('&', BP.fileConfigMessages.getString("Present.AlreadyFound.Header")),ChatColor.translateAlternateColorCodes('&', BP.fileConfigMessages.getString("Present.AlreadyFound.Footer")));
						p.playSound(p.getLocation(), Sound.NOTE_BASS, 1, 1);
					}else{
						finders.add(p.getName());
					    try {
					    	// Saved before the effects play, so the find is written even if a
					    	// later step throws.
					    	BP.fileConfigPresents.save(BP.filePresents);
					    } catch (IOException e1) {
					    	e1.printStackTrace();
					    }
					    Title.sendTitle(p, 7, 35, 7, ChatColor.translateAlternateColorCodes('&', BP.fileConfigMessages.getString("Present.Found.Header")),ChatColor.translateAlternateColorCodes('&', BP.fileConfigMessages.getString("Present.Found.Footer")));
					    ItemStack i = new ItemStack(Material.FIREWORK);
				        FireworkMeta fireworkMeta = (FireworkMeta)i.getItemMeta();
				        // Power 0 gives the shortest flight before the firework bursts.
				        fireworkMeta.setPower(0);
				        FireworkEffect effect = FireworkEffect.builder().withFade(Color.RED).withColor(Color.ORANGE).withColor(Color.WHITE).trail(true).build();
				        fireworkMeta.addEffect(effect);
				        // Adding 0.5 on x and z centres the firework on the block, and adding 0.2
				        // on y lifts it slightly above the block's base.
				        Firework firework = p.getWorld().spawn(block.getLocation().add(0.5,0.2,0.5), Firework.class);
				        firework.setFireworkMeta(fireworkMeta);
				        // Player.playSound plays only for the finder, not for nearby players.
				        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}

				}

			}

		}
	}

}
