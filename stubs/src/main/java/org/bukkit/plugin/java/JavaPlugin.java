// Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Abstract here, whereas Bukkit's JavaPlugin defaults to returning false.
	 */
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
