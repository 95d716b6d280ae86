// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
	private final String name;

	World(String name) { this.name = name; }

	public String getName() { return name; }

	public Location getSpawnLocation() { return new Location(this, 0, 64, 0, 0, 0); }
}
