// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	String owner;

	public String getOwner() {
		return owner;
	}

	/**
	 * Returns nothing; Bukkit's version returns a boolean.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String toString() {
		return super.toString() + " owner " + owner;
	}
}
