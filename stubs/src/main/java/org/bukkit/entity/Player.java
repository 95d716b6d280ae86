// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private Location location;

	public Player(String name, Location location, String... permissions) {
		super(name, permissions);
		this.location = location;
	}

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	/**
	 * Returns nothing and always moves, unlike Bukkit, whose teleport returns a boolean.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is at " + location);
	}
}
