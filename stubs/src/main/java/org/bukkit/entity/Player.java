// Stand-in for Bukkit's Player: an online player holding the permissions it was given.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}
}
