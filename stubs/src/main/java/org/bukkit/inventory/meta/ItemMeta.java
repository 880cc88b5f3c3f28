// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory.meta;

public class ItemMeta {
	String displayName;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String toString() {
		return "name " + displayName;
	}
}
