// Stand-in for the Bukkit API: chat colours.
package org.bukkit;

public enum ChatColor {
	GREEN("\u00a7a"), RED("\u00a7c");

	private final String code;

	ChatColor(String code) { this.code = code; }

	public String toString() { return code; }
}
