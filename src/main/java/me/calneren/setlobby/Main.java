/*
 * Bukkit plugin entry point that, when enabled, publishes itself statically, routes the setlobby
 * and lobby commands to separate Commands executors, and registers a join listener.
 */
package me.calneren.setlobby;

import me.calneren.setlobby.commands.Commands;
import me.calneren.setlobby.events.JoinEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set only in onEnable, so it is null before enabling.
	 */
	public static Main instance;
	
	public void onEnable() {
		instance = this;
		
		// getCommand returns null for a command not declared in plugin.yml, which would throw
		// here.
		this.getCommand("setlobby").setExecutor(new Commands(this));
		this.getCommand("lobby").setExecutor(new Commands(this));
		this.getServer().getPluginManager().registerEvents(new JoinEvent(this), this);
		
		this.getLogger().info("SetLobby has been enabled.");
	}

	public void onDisable() {
		this.getLogger().info("SetLobby has been disabled.");
	}
	
}
