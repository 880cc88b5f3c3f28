package de.Lanvavia.utils;

import org.bukkit.entity.Player;

public class Title {

	// 1.8's API takes no fade or stay times, so they go unused.
	@SuppressWarnings("deprecation")
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle);
	}

}
