// Stand-in for the Bukkit server: runs the plug-in and the lines typed to it.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console")));
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			try { server.handle(in.nextLine()); } catch (Exception e) { System.out.println(e); }
		}
		server.plugin.onDisable();
	}

	public void handle(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			Player player = new Player(words[1], getWorld("world").getSpawnLocation(), Arrays.copyOfRange(words, 2, words.length));
			senders.put(words[1], player);
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
				}
			}
		} else if (words[0].equals("tp")) {
			double[] n = Arrays.stream(words, 3, 8).mapToDouble(Double::parseDouble).toArray();
			getPlayer(words[1]).teleport(new Location(getWorld(words[2]), n[0], n[1], n[2], (float) n[3], (float) n[4]));
		} else if (words.length > 1) {
			plugin.getCommand(words[1].substring(1)).execute(senders.get(words[0]), Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public Player getPlayer(String name) { return (Player) senders.get(name); }

	/**
	 * Builds a World for any name, unlike Bukkit, which returns null for a world that is not
	 * loaded.
	 */
	public World getWorld(String name) { return new World(name); }

	public CommandSender getConsoleSender() { return senders.get("console"); }

	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
