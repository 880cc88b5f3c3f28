// Stand-in for the Bukkit 1.8 API.
package org.bukkit.block;

import org.bukkit.Location;

public class BlockState {
	int x, y, z;

	public BlockState(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	/**
	 * A location without the world Bukkit includes.
	 */
	public Location getLocation() {
		return new Location(x, y, z);
	}
}
