// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {

	public <T> T spawn(Location location, Class<T> type) {
		return type.cast(new Firework(location));
	}
}
