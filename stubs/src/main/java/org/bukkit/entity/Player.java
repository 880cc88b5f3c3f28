// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	World world;
	PlayerInventory inventory = new PlayerInventory();

	public Player(String name, World world) {
		super(name);
		this.world = world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
		sendMessage("inventory " + inventory);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		// Always 0 64 0, not the player's position as in Bukkit.
		return new Location(0, 64, 0);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	@Deprecated
	public void sendTitle(String title, String subtitle) {
		sendMessage("title " + title + " / " + subtitle);
	}

	public static class PlayerInventory extends ArrayList<ItemStack> {

		/**
		 * Appends with no stacking or size limit, unlike Bukkit.
		 */
		public void addItem(ItemStack item) {
			add(item);
		}
	}
}
