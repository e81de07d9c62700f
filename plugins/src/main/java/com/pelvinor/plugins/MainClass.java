/*
 * A Bukkit plugin that logs when it is enabled or disabled and handles two commands. With
 * /clearchat, a permitted player pushes old messages out of every online player's chat and, unless
 * silent mode is on, has their name broadcast. /ccx silent flips silentToggle, the only shared
 * state, which /clearchat reads. silentToggle starts false whenever the class is constructed.
 */
package com.pelvinor.plugins;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	
	@Override
	public void onEnable() {
		this.getLogger().info("ClearChatX Commenced!");	}
	
	@Override
	public void onDisable() {
		this.getLogger().info("ClearChatX Decommenced!");
	}
	
	/**
	 * When false, /clearchat broadcasts who cleared the chat; when true, it broadcasts a blank
	 * line instead.
	 */
	public boolean silentToggle = false;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders fail the Player check here, so /clearchat from the console skips this
		// block and reaches return false, as does a player without permission.
		if (cmd.getName().equalsIgnoreCase("clearchat") && sender instanceof Player) {
			Player player = (Player) sender;
			if (!player.hasPermission("ccx.clearchat")) {
				sender.sendMessage(ChatColor.RED + "You can not do this!");
		}	else if (player.hasPermission("ccx.clearchat")) {
					// Push older messages out of every player's visible chat
					for (Player p : this.getServer().getOnlinePlayers()) {
							// Each player gets 200 blank lines, so with 5 players online the
							// server sends 1000 messages.
							for (int i = 0; i < 200; i++) {
							p.sendMessage("");
							}
					}
					this.getLogger().info("Player " + player.getName() + " just cleared chat.");
					if (silentToggle == false) {
						Bukkit.broadcastMessage(ChatColor.BLUE + "The chat was just cleared by " + player.getName());
	
			}	else if (silentToggle == true) {
						Bukkit.broadcastMessage("");
			}
				return true;
		} 
	}	
	else if (cmd.getName().equalsIgnoreCase("ccx")) {
			// Unlike /clearchat, this command accepts any sender type, console included.
			if (!sender.hasPermission("ccx.maincommand")) {
				sender.sendMessage(ChatColor.RED + "You can not do this!");
		} else
			if (args.length > 0 && args[0].equalsIgnoreCase("silent")) {
					if (!silentToggle) { 
							silentToggle = true;
							sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " Broadcast silence set to true!");
		}	else if (silentToggle) 
				{ 
							silentToggle = false;
							sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " Broadcast silence set to false!");
		}	else {
							sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " Internal error. Please reload server.");
						}
				return true;
			} 
		else if (args.length == 0 || args[0].equalsIgnoreCase("")) 
			{
					sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " Commands:");
					sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " /ccx silent - Toggles broadcast of who cleared chat.");
					sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " /clearchat - Clears Chat.");
		} 
		else {
					// Any other first argument gets the same help text as no argument.
					sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " Commands:");
					sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " /ccx silent - Toggles broadcast of who cleared chat.");
					sender.sendMessage(ChatColor.GOLD + "[CCX]" + ChatColor.WHITE + " /clearchat - Clears Chat.");
				}
		}
			// Other paths return false, so Bukkit also sends the command's usage text from
			// plugin.yml.
			return false;
			}
	}
