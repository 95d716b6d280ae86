// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
	private final Map<String, Command> commands = new LinkedHashMap<>();
	private Config config;

	public void onEnable() {}

	public void onDisable() {}

	public Logger getLogger() { return Logger.getLogger((String) description.get("name")); }

	public Server getServer() { return Bukkit.getServer(); }

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public Config getConfig() {
		if (config == null) {
			// Loads the file or the bundled defaults, not both, while Bukkit sets the bundled file
			// as defaults beneath it.
			try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
				config = new Config();
				config.putAll(new Yaml().load(in));
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dump(getConfig()));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static class Config extends LinkedHashMap<String, Object> {
		public String getString(String path) { return (String) get(path); }
		public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
		public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
		/**
		 * Keeps dotted paths as flat keys, while Bukkit nests them in sections.
		 */
		public void set(String path, Object value) { put(path, value); }
	}
}
