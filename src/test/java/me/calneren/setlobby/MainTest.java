/*
 * Drives the stub Server with text lines for joins, teleports and commands, then checks each
 * sender's messages and where players stand. Each test starts with no saved config and with Admin
 * joined, holding setlobby.admin, at world 10 70 -5 facing yaw 90.
 */
package me.calneren.setlobby;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private static final String NOT_SET = "\u00a7cThe spawn point has not been set yet!";
	private Server server;

	@Before
	public void start() throws Exception {
		// Removes lobbies saved by an earlier test, since the plugin reads this file when it first
		// loads its config.
		new File("plugins/SetLobby/config.yml").delete();
		server = new Server();
		run("join Admin setlobby.admin", "tp Admin world 10 70 -5 90 0");
	}

	private void run(String... lines) throws Exception {
		for (String line : lines) server.handle(line);
	}

	private String where(String name) {
		return server.getPlayer(name).getLocation().toString();
	}

	@Test
	public void setLobbyStoresTheLobbiesAndRefuses() throws Exception {
		// The console's reply is at index 1 because index 0 is the notice from Admin's join, and
		// "vpi" reaches the unknown-argument reply.
		run("Admin /setlobby", "Admin /setlobby vip", "Admin /setlobby vpi", "join Guest", "Guest /setlobby", "console /setlobby");
		assertEquals(List.of(NOT_SET, "\u00a7aSpawn point established!", "\u00a7aVIP Spawn point established!",
				"\u00a7cUnknown command. Use: /setlobby vip"), server.getPlayer("Admin").messages);
		assertEquals(List.of("\u00a7cYou don't have the required permission."), server.getPlayer("Guest").messages);
		assertEquals("\u00a7cThis command is only for players!", server.getConsoleSender().messages.get(1));
	}

	@Test
	public void joinSendsToTheSavedLobby() throws Exception {
		assertEquals(List.of(NOT_SET), server.getPlayer("Admin").messages);
		assertEquals(List.of("\u00a7c[SETLOBBY] The spawn point has not been set yet!"), server.getConsoleSender().messages);
		run("Admin /setlobby", "tp Admin world_nether 1 2 3 0 0", "Admin /setlobby vip");
		// A fresh Server loads a new plugin, so these joins can only find the lobbies through the
		// saved file.
		server = new Server();
		run("join Newcomer", "join Vip setlobby.vip");
		assertEquals("world 10.0 70.0 -5.0 90.0 0.0", where("Newcomer"));
		assertEquals("world_nether 1.0 2.0 3.0 0.0 0.0", where("Vip"));
	}

	@Test
	public void lobby() throws Exception {
		run("Admin /lobby");
		// One notice comes from the join in start and one from /lobby.
		assertEquals(List.of(NOT_SET, NOT_SET), server.getPlayer("Admin").messages);
		run("Admin /setlobby", "tp Admin world_nether 1 2 3 0 0", "Admin /lobby");
		assertEquals("world 10.0 70.0 -5.0 90.0 0.0", where("Admin"));
	}
}
