// Stand-in for the Bukkit 1.8 API.
package org.bukkit.command;

public class CommandSender {
	String name;
	public boolean op;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Ignores the name, unlike Bukkit; only op counts.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
