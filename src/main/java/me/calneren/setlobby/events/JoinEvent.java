/*
 * On join, teleports the player to the stored lobby when "join-teleport" is on, and then to the
 * VIP lobby when "join-teleport-vip" is on and the player has setlobby.vip. Both positions are the
 * ones written by /setlobby. The VIP check runs after the regular one and does not depend on it,
 * so a VIP player may be teleported twice and ends at the VIP lobby.
 */
package me.calneren.setlobby.events;

import me.calneren.setlobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    Main plugin;

    public JoinEvent(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        // getBoolean returns false for a missing key, so the teleport stays off until
        // "join-teleport" is set in the config.
        if (plugin.getConfig().getBoolean("join-teleport")) {
            // With no stored world, the player and the console are both told, and no teleport
            // happens.
            if (plugin.getConfig().getString("lobby.world") == null) {
                p.sendMessage(ChatColor.RED + "The spawn point has not been set yet!");
                plugin.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[SETLOBBY] The spawn point has not been set yet!");

            } else {
                // Only the Location object is reused, because all six of its fields are
                // overwritten below.
                Location loc = e.getPlayer().getWorld().getSpawnLocation();
                loc.setWorld(Bukkit.getServer().getWorld(plugin.getConfig().getString("lobby.world")));
                loc.setX(plugin.getConfig().getDouble("lobby.x"));
                loc.setY(plugin.getConfig().getDouble("lobby.y"));
                loc.setZ(plugin.getConfig().getDouble("lobby.z"));
                loc.setYaw((float) plugin.getConfig().getDouble("lobby.yaw"));
                loc.setPitch((float) plugin.getConfig().getDouble("lobby.pitch"));
                p.teleport(loc);
            }
        }

        if (plugin.getConfig().getBoolean("join-teleport-vip") && p.hasPermission("setlobby.vip")) {
            Location loc = e.getPlayer().getWorld().getSpawnLocation();
            loc.setWorld(Bukkit.getServer().getWorld(plugin.getConfig().getString("lobby-vip.world")));
            loc.setX(plugin.getConfig().getDouble("lobby-vip.x"));
            loc.setY(plugin.getConfig().getDouble("lobby-vip.y"));
            loc.setZ(plugin.getConfig().getDouble("lobby-vip.z"));
            loc.setYaw((float) plugin.getConfig().getDouble("lobby-vip.yaw"));
            loc.setPitch((float) plugin.getConfig().getDouble("lobby-vip.pitch"));
            p.teleport(loc);

        }

    }

}
