package me.calneren.setlobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private Server server;

	@Before
	public void start() throws Exception {
		new File("plugins/SetLobby/config.yml").delete();
		server = new Server();
		server.handle("join Admin setlobby.admin");
		server.handle("tp Admin world 10 70 -5 90 0");
	}

	/** Runs a line of the server's, and gives what it told the line's sender. */
	private List<String> run(String line) throws Exception {
		String name = line.split(" ")[0];
		CommandSender sender = name.equals("console") ? server.getConsoleSender() : server.getPlayer(name);
		sender.messages.clear();
		server.handle(line);
		return sender.messages;
	}

	@Test
	public void setLobbySavesTheLobbiesAndRefuses() throws Exception {
		assertEquals(List.of("\u00a7aSpawn point established!"), run("Admin /setlobby"));
		assertTrue(Files.readString(Path.of("plugins/SetLobby/config.yml")).contains("lobby.x: 10.0"));
		assertEquals(List.of("\u00a7aVIP Spawn point established!"), run("Admin /setlobby vip"));
		assertEquals(List.of("\u00a7cUnknown command. Use: /setlobby vip"), run("Admin /setlobby vpi"));
		server.handle("join Guest");
		assertEquals(List.of("\u00a7cYou don't have the required permission."), run("Guest /setlobby"));
		assertEquals(List.of("\u00a7cThis command is only for players!"), run("console /setlobby"));
	}
}
