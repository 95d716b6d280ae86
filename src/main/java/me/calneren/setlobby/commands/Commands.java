/*
 * Handles the /setlobby and /lobby commands for players by storing or reading one position in the
 * plugin config. /setlobby writes the world name, x, y, z, yaw and pitch under the "lobby" or
 * "lobby-vip" prefix and saves the file. /lobby rebuilds a Location from the "lobby" keys and
 * teleports the player there. JoinEvent reads the same keys, so any key renamed here must be
 * renamed there too.
 */
package me.calneren.setlobby.commands;

import me.calneren.setlobby.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /setlobby. With no arguments it stores the sender's position as the lobby. With
 * "vip" it stores the VIP lobby instead. /lobby goes to the lobby. Console senders are refused.
 */
public class Commands implements CommandExecutor {

    /**
     * Source of the config that every branch reads or writes.
     */
    private Main plugin;

    public Commands(Main pl) {
        this.plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // A console sender has no location, so this check must come before the cast to Player.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This command is only for players!");
            return true;
        }

        Player p = (Player) sender;

        // Dispatches on the registered command name rather than the typed label, so aliases take
        // the same branch.
        if (cmd.getName().equalsIgnoreCase("setlobby")) {
            // Only /setlobby is gated by a permission, and /lobby has no permission check here.
            if (!sender.hasPermission("setlobby.admin")) {
                sender.sendMessage(ChatColor.RED + "You don't have the required permission.");
                return true;
            } else if (args.length == 0) {
                plugin.getConfig().set("lobby.world", p.getLocation().getWorld().getName());
                plugin.getConfig().set("lobby.x", p.getLocation().getX());
                plugin.getConfig().set("lobby.y", p.getLocation().getY());
                plugin.getConfig().set("lobby.z", p.getLocation().getZ());
                // Yaw and pitch are floats but are stored as doubles, then read back with
                // getDouble and cast to float.
                plugin.getConfig().set("lobby.yaw", (double) p.getLocation().getYaw());
                plugin.getConfig().set("lobby.pitch", (double) p.getLocation().getPitch());
                // Writes the config to disk so the lobby survives a restart.
                plugin.saveConfig();
                p.sendMessage(ChatColor.GREEN + "Spawn point established!");
                return true;
            } else if (args.length == 1) {
                // The comparison ignores case, so "VIP" and "vip" both match.
                if (args[0] != null && args[0].equalsIgnoreCase("vip")) {
                    // Turns on the VIP teleport in JoinEvent as soon as a VIP lobby is stored.
                    plugin.getConfig().set("join-teleport-vip", true);
                    plugin.getConfig().set("lobby-vip.world", p.getLocation().getWorld().getName());
                    plugin.getConfig().set("lobby-vip.x", p.getLocation().getX());
                    plugin.getConfig().set("lobby-vip.y", p.getLocation().getY());
                    plugin.getConfig().set("lobby-vip.z", p.getLocation().getZ());
                    plugin.getConfig().set("lobby-vip.yaw", (double) p.getLocation().getYaw());
                    plugin.getConfig().set("lobby-vip.pitch", (double) p.getLocation().getPitch());
                    plugin.saveConfig();
                    p.sendMessage(ChatColor.GREEN + "VIP Spawn point established!");
                    return true;

                } else {
                    sender.sendMessage(ChatColor.RED + "Unknown command. Use: /setlobby vip");
                    return true;
                }
            }
        } else if (cmd.getName().equalsIgnoreCase("lobby")) {
            // The world name marks whether a lobby was set, since a missing coordinate would read
            // back as 0.
            if (plugin.getConfig().getString("lobby.world") == null) {
                p.sendMessage(ChatColor.RED + "The spawn point has not been set yet!");
            } else {
                // The values are read in the order the Location constructor takes them: world, x,
                // y, z, yaw, pitch.
                p.teleport(new Location(plugin.getServer().getWorld(plugin.getConfig().getString("lobby.world")),
                        plugin.getConfig().getDouble("lobby.x"), plugin.getConfig().getDouble("lobby.y"),
                        plugin.getConfig().getDouble("lobby.z"), (float) plugin.getConfig().getDouble("lobby.yaw"),
                        (float) plugin.getConfig().getDouble("lobby.pitch")));
            }
        }
        // Returning true keeps Bukkit from printing the command's usage text.
        return true;
    }
}
