// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
	int power;
	String effects = "";

	/**
	 * Keeps any power, unlike Bukkit, which rejects negative values.
	 */
	public void setPower(int power) {
		this.power = power;
	}

	public void addEffect(FireworkEffect effect) {
		effects += " effect" + effect;
	}

	public String toString() {
		return "power " + power + effects;
	}
}
