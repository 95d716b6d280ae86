// Stand-in for the Bukkit API: a player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private Location location;

	public Player(String name, List<String> permissions, Location location) {
		super(name, permissions);
		this.location = location;
	}

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is at " + location);
	}
}
