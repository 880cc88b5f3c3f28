// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

// Its own builder.
public class FireworkEffect {
	String text = "";

	public static FireworkEffect builder() {
		return new FireworkEffect();
	}

	public FireworkEffect withColor(Color color) {
		text += " color " + color;
		return this;
	}

	public FireworkEffect withFade(Color color) {
		text += " fade " + color;
		return this;
	}

	public FireworkEffect trail(boolean trail) {
		text += " trail " + trail;
		return this;
	}

	/**
	 * Unlike Bukkit, building with no color does not throw.
	 */
	public FireworkEffect build() {
		return this;
	}

	public String toString() {
		return text;
	}
}
