/*
 * Main plugin class. On enable it registers the placement and interaction listeners. It then loads
 * presents.yml and messages.yml into public static fields that those listeners read and write, and
 * it creates either file if it is missing. Default texts are written into the messages file only
 * when that file is created. The Presenthead command gives a permitted player a head whose owner
 * is "GiftSkinOwner", and both listeners use that owner name to treat a head as a present.
 */
package de.Lanvavia;

import de.Lanvavia.listeners.BlockPlace_Listener;
import de.Lanvavia.listeners.PlayerInteractEvent_Listener;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BP extends JavaPlugin implements Listener, CommandExecutor {

	
	/**
	 * Uses § colour codes directly and is put in front of player messages through getPrefix, so
	 * setPrefix changes it for every caller.
	 */
	public static String prefix = "§cBigPresents §8| §7";
	/**
	 * The path is relative to the server's working directory rather than taken from the plugin's
	 * data folder.
	 */
	public static File filePresents = new File("plugins/BigPresents", "presents.yml");
	/**
	 * Runs when the class loads, and yields an empty configuration when the file does not exist
	 * yet.
	 */
	public static FileConfiguration fileConfigPresents = YamlConfiguration.loadConfiguration(filePresents);
	public static File fileMessages = new File("plugins/BigPresents", "messages.yml");
	public static FileConfiguration fileConfigMessages = YamlConfiguration.loadConfiguration(fileMessages);

	@SuppressWarnings("deprecation")
	public void onEnable(){
		PluginManager pm = getServer().getPluginManager();
		Bukkit.getConsoleSender().sendMessage("§8------------------------");
		Bukkit.getConsoleSender().sendMessage("§8|  §cBigPresents §7| §5v.1.0 §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                      §8|");
		Bukkit.getConsoleSender().sendMessage("§8|      §a§lAktiviere       §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                      §8|");
		Bukkit.getConsoleSender().sendMessage("§8|  §ePlugin by §c§lDevname   §8|");
		Bukkit.getConsoleSender().sendMessage("§8------------------------");
		
	    pm.registerEvents(new BlockPlace_Listener(), this);
	    pm.registerEvents(new PlayerInteractEvent_Listener(), this);

		  // Reassigning the shared static fields here means the listeners, which read them at
		  // event time, see the freshly loaded file contents.
		  filePresents = new File("plugins/BigPresents", "presents.yml");
		  fileConfigPresents = YamlConfiguration.loadConfiguration(filePresents);
		  
		  // Saving the empty configuration when the file is absent creates the file on disk, so
		  // later saves from the listeners have a target.
		  if(!filePresents.exists()) {
		    try {
		      fileConfigPresents.save(filePresents);
		    } catch (IOException e) {
		      e.printStackTrace();
		    } 
		  }	
		  
		  fileMessages = new File("plugins/BigPresents", "messages.yml");
		  fileConfigMessages = YamlConfiguration.loadConfiguration(fileMessages);
		  // Defaults are only added when the file is missing, so an existing messages file is used
		  // exactly as it is on disk.
		  if (!fileMessages.exists()){
			  
			  fileConfigMessages.addDefault("Presents.NoPerm", "&7Keine Berechtigung");
			  fileConfigMessages.addDefault("Present.Create", "&7Du hast das &eGeschenk &7erstellt");
			  fileConfigMessages.addDefault("Present.Head", "&7&l» &cPresent &7&l«");
			  fileConfigMessages.addDefault("Present.Found.Header", "&c&lGeschenk");
			  fileConfigMessages.addDefault("Present.Found.Footer", "&7gefunden");
			  fileConfigMessages.addDefault("Present.AlreadyFound.Header", "&cBereits");
			  fileConfigMessages.addDefault("Present.AlreadyFound.Footer", "&7gefunden");
			  
			  // Without copyDefaults(true), the addDefault values would stay in memory only and
			  // the save below would write an empty file.
			  fileConfigMessages.options().copyDefaults(true);
			  
			  try {
				  fileConfigMessages.save(fileMessages);
			} catch (IOException e) {
				e.printStackTrace();
			}
		  }
	}
	
	/**
	 * Only prints the banner; presents are not saved here, so they persist only through the saves
	 * made in the listeners.
	 */
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§8------------------------");
		Bukkit.getConsoleSender().sendMessage("§8|  §cBigPresents §7| §5v.1.0 §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                      §8|");
		Bukkit.getConsoleSender().sendMessage("§8|     §c§lDeaktiviere      §8|");
		Bukkit.getConsoleSender().sendMessage("§8|                      §8|");
		Bukkit.getConsoleSender().sendMessage("§8|  §ePlugin by §c§lDevname   §8|");
		Bukkit.getConsoleSender().sendMessage("§8------------------------");
	}
	
	/**
	 * Gives a player a present head when they have present.head. Returns true in every case, so
	 * the usage text is never shown.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// A non-player sender, such as the console, gets no reply, and true is still returned.
		if (cmd.getName().equalsIgnoreCase("Presenthead") && s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("present.head")){
				// Data value 3 selects the player-head variant of the legacy skull item.
				ItemStack is = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
				SkullMeta im = (SkullMeta) is.getItemMeta();
				// This owner name is the marker that the listeners compare against, so heads
				// placed from this item count as presents.
				im.setOwner("GiftSkinOwner");
				im.setDisplayName(ChatColor.translateAlternateColorCodes('&', fileConfigMessages.getString("Present.Head")));
				is.setItemMeta(im);
				p.getInventory().addItem(is);
				// Pushes the changed inventory to the client so the new head shows up at once.
				p.updateInventory();
			}else{
				p.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&' , fileConfigMessages.getString("Presents.NoPerm")));
			}			
		}		return true;
	}

	public static String getPrefix() {
		return prefix;
	}

	public static void setPrefix(String prefix) {
		BP.prefix = prefix;
	}
	
}
