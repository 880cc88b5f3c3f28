/*
 * Runs the stub server end to end: run feeds its arguments as input lines to Server.main, which
 * enables the plug-in, handles each line and disables it, then returns all printed text. JUnit
 * builds a new instance per test, so each test has its own buffer, and start deletes both YAML
 * files first.
 */
package de.Lanvavia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

class BPTest {
	File presents = new File("plugins/BigPresents/presents.yml"), messages = new File("plugins/BigPresents/messages.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws IOException {
		presents.delete();
		messages.delete();
		// Autoflush and UTF-8 keep every line in the buffer and the § signs intact when run
		// decodes it.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	String run(String... lines) throws Exception {
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		Server.main(null);
		return out.toString("UTF-8");
	}

	String read(File file) throws IOException {
		return String.join("\n", Files.readAllLines(file.toPath()));
	}

	@Test
	void enableWritesFilesAndDisablePrintsBanner() throws Exception {
		assertTrue(run().contains("§c§lDeaktiviere"));
		assertEquals("{}", read(presents));
		assertEquals(11, read(messages).split("\n").length);
	}

	@Test
	void existingMessagesAreKeptAndNoPermGetsNoHead() throws Exception {
		messages.getParentFile().mkdirs();
		Files.write(messages.toPath(), "Presents: {NoPerm: Nein}".getBytes());
		assertTrue(run("bob /presenthead").contains("[bob] §cBigPresents §8| §7Nein\n[console]"));
		assertEquals("Presents: {NoPerm: Nein}", read(messages));
	}

	@Test
	void presentheadGivesOpsTheHeadThatPlacedRegistersAPresent() throws Exception {
		// The expected text runs straight from alice's inventory line to her place message, so the
		// console command between them must print nothing.
		assertTrue(run("op alice", "alice /presenthead", "console /presenthead", "alice place 1 64 2").contains("[alice] inventory [SKULL_ITEM:3 name §7§l» §cPresent §7§l« owner GiftSkinOwner]\n[alice] §cBigPresents §8| §7§7Du hast das"));
		assertEquals(Arrays.asList("Name", "Name"), YamlConfiguration.loadConfiguration(presents).getList("1;64;2"));
	}

	@Test
	void skullsOfOtherOwnersAreNoPresents() throws Exception {
		Server server = new Server();
		// A plain skull has an ownerless SkullMeta, so the stub places a Skull whose owner is
		// null.
		server.player("alice").getInventory().add(new ItemStack(Material.SKULL_ITEM));
		server.handle("alice place 1 64 2");
		assertEquals("{}", read(presents));
	}

	@Test
	void findingAPresentCountsOnce() throws Exception {
		// 1.5 64.2 2.5 is the clicked block 1 64 2 plus 0.5, 0.2 and 0.5.
		assertTrue(run("op alice", "alice /presenthead", "alice place 1 64 2", "bob click 1 64 2", "bob click 1 64 2").contains("[bob] title §c§lGeschenk / §7gefunden\n[world] firework at 1.5 64.2 2.5 power 0 effect fade RED color ORANGE color WHITE trail true\n[bob] sound LEVEL_UP\n[bob] title §cBereits / §7gefunden\n[bob] sound NOTE_BASS\n"));
		assertEquals(Arrays.asList("Name", "Name", "bob"), YamlConfiguration.loadConfiguration(presents).getList("1;64;2"));
	}
}
