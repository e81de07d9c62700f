// Stand-in for the Minecraft server: loads a plug-in through its plugin.yml, runs typed commands.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final CommandSender console = new CommandSender("console", null);
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	public Server(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.server = this;
		plugin.onEnable();
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, Arrays.asList(permissions));
		players.put(name, player);
		return player;
	}

	public void dispatch(CommandSender sender, String label, String... args) {
		// The usage from plugin.yml is sent verbatim; Bukkit instead replaces <command> with the
		// label and sends nothing for an empty usage.
		if (!plugin.onCommand(sender, new Command(label), label, args)) {
			sender.sendMessage(commands.get(label).get("usage"));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join")) {
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			} else if (words.length > 1) {
				CommandSender sender = words[0].equals("console") ? server.console : server.players.get(words[0]);
				server.dispatch(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
		server.plugin.onDisable();
	}
}
