// Stand-in for Bukkit's ChatColor: the colour codes that Minecraft reads.
package org.bukkit;

public enum ChatColor {
	RED('c'), BLUE('9'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
