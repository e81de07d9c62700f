/*
 * Clears chat with a clearchat command: a player holding ccx.clearchat has blank lines sent to
 * every online player, then the name is logged and broadcast.
 */
package com.pelvinor.plugins;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin{
	public void onEnable() {
		getLogger().info("ClearChatX Commenced!");

	}
public void onDisable() {
	getLogger().info("ClearChatX Decommenced!");
}
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// Only players pass; console senders skip to the final false.
	if(cmd.getName().equalsIgnoreCase("clearchat")&&(sender instanceof Player))
	{
		Player player =  (Player) sender;
		if (!player.hasPermission("ccx.clearchat"))
		{
			sender.sendMessage(ChatColor.RED + "You Cant do this!");
			// Returning false also lets Bukkit show the command's usage text.
			return false;
		}
		else if(player.hasPermission("ccx.clearchat"))
		{
			for(Player p : getServer().getOnlinePlayers())
			{
				// push earlier messages out of view with blank lines
				for(int k = 0; k < 200; k++)
				{
					p.sendMessage("");
				}
			}
			getLogger().info("Player "+ player.getName() + " just cleared chat."); 
			// Sent after the blank lines, so it stays visible to everyone.
			Bukkit.broadcastMessage(ChatColor.BLUE + "The chat was just cleared by " + player.getName());
		return true;
		}
	}
return false;
}
}
