// Stand-in for the Bukkit 1.8 API.
package org.bukkit.block;

public class Skull extends BlockState {
	String owner;

	public Skull(int x, int y, int z, String owner) {
		super(x, y, z);
		this.owner = owner;
	}

	public String getOwner() {
		return owner;
	}
}
