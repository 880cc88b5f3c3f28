// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	Location location;

	public Firework(Location location) {
		this.location = location;
	}

	/**
	 * Prints the meta; Bukkit applies it to the rocket.
	 */
	public void setFireworkMeta(FireworkMeta meta) {
		System.out.println("[world] firework at " + location + " " + meta);
	}
}
