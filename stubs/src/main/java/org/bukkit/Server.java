// Stand-in for the Bukkit 1.8 API and the server: runs the plug-in on typed lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager pluginManager = new PluginManager();
	World world = new World();
	Map<String, Player> players = new HashMap<>();
	Map<String, Block> blocks = new HashMap<>();
	Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		// Builds the plugin.yml main class by reflection, skipping Bukkit's plug-in loader.
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.handle(in.nextLine().trim());
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(name, world));
	}

	public void handle(String line) throws ReflectiveOperationException {
		String[] words = line.split(" +");
		if (line.matches("op \\S+")) {
			player(words[1]).op = true;
		} else if (words.length > 1 && words[1].startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(words[1].substring(1))) {
			String command = words[1].substring(1);
			((CommandExecutor) plugin).onCommand(words[0].equals("console") ? Bukkit.getConsoleSender() : player(words[0]), new Command(command), command, Arrays.copyOfRange(words, 2, words.length));
		} else if (line.matches("\\S+ (place|click)( -?\\d{1,9}){3}")) {
			Player player = player(words[0]);
			int x = Integer.parseInt(words[2]), y = Integer.parseInt(words[3]), z = Integer.parseInt(words[4]);
			Block block = blocks.computeIfAbsent(x + ";" + y + ";" + z, key -> new Block(new BlockState(x, y, z)));
			if (words[1].equals("click")) {
				// Clicks are always RIGHT_CLICK_BLOCK; Bukkit also reports other actions.
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
			} else if (player.getInventory().isEmpty()) {
				player.sendMessage("has nothing in hand");
			} else {
				// Takes the first inventory item, not the held one as Bukkit does.
				Object meta = player.getInventory().remove(0).getItemMeta();
				if (meta instanceof SkullMeta) {
					// Other items leave the old block state, unlike a real placement.
					block.state = new Skull(x, y, z, ((SkullMeta) meta).getOwner());
				}
				pluginManager.callEvent(new BlockPlaceEvent(block, player));
			}
		} else {
			System.out.println("Lines: op NAME, NAME /COMMAND ARGS, NAME place|click X Y Z");
		}
	}
}
