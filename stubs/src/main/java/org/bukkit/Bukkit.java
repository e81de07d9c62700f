// Stand-in for Bukkit's static entry point to the running server.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		for (Player p : server.getOnlinePlayers()) {
			p.sendMessage(message);
		}
	}
}
