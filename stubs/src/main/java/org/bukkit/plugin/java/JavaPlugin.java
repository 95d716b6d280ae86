// Stand-in for the Bukkit API: the plug-in that plugin.yml describes, with its commands and config.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private Config config;

	public void onEnable() {}

	public void onDisable() {}

	public Logger getLogger() { return Logger.getLogger((String) description.get("name")); }

	public Server getServer() { return Bukkit.getServer(); }

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	/** The config from plugins/NAME/config.yml or, until that is saved, from the plug-in's own. */
	public Config getConfig() {
		if (config == null) {
			try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
				config = new Config(new Yaml().load(in));
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dump(getConfig().values));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/** The config's values, by their dotted paths. */
	public static class Config {
		private final Map<String, Object> values;

		Config(Map<String, Object> values) { this.values = values; }

		public String getString(String path) { return (String) values.get(path); }
		public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
		public double getDouble(String path) { return values.get(path) instanceof Number n ? n.doubleValue() : 0; }
		public int getInt(String path) { return (int) getDouble(path); }
		public void set(String path, Object value) { values.put(path, value); }
	}
}
