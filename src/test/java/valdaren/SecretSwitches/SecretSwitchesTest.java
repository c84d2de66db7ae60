/*
 * Exercises the plug-in through the stub server. Each test loads it from a temporary plugins
 * folder, places a torch at the origin and a switch behind it, and fires a click at the origin
 * with a chosen item in hand. It then checks the switch data, the messages sent and, after
 * advancing the scheduler, any delayed reset.
 */
package valdaren.SecretSwitches;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SecretSwitchesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * JUnit makes a new instance for each test, so worlds, listeners and pending tasks start empty
	 * every time.
	 */
	private final Server server = new Server();
	private final List<String> messages = new ArrayList<>();
	private Block lever, netherLever;

	@Before
	public void enable() throws Exception {
		// Uses the temporary folder as the plugins folder, so the default config is written fresh
		// for every test.
		server.load(folder.getRoot());
		place("world_nether", 0, 0, 0, TORCH, 1);
		netherLever = place("world_nether", -2, 0, 0, LEVER, 1);
		place("world", 0, 0, 0, TORCH, 1);
		lever = place("world", -2, 0, 0, LEVER, 1);
	}

	private Block place(String world, int x, int y, int z, Material type, int data) {
		Block block = server.getWorld(world).getBlockAt(x, y, z);
		block.setType(type);
		block.setData((byte) data);
		return block;
	}

	private void click(String world, Action action, Material item) throws Exception {
		World at = server.getWorld(world);
		// Collects messages into the list instead of printing them, so tests can assert on exactly
		// what the player was told.
		Player player = new Player(at, new ItemStack(item)) {
			public void sendMessage(String message) {
				messages.add(message);
			}
		};
		server.getPluginManager().callEvent(new PlayerInteractEvent(action, player, at.getBlockAt(0, 0, 0)));
	}

	@Test
	public void enableSavesAndReadsTheDefaultConfig() {
		assertEquals(1.5, SecretSwitches.getDelay(), 0);
		assertEquals(Arrays.asList("world_nether", "world_the_end"), SecretSwitches.getForbiddenWorlds());
	}

	@Test
	public void toolAndBareHandSwitchTheLeverBehindEachTorchFacing() throws Exception {
		// Row facing − 1 is where the lever sits for that torch data; for example, facing 3 puts
		// it at (0, 0, −2).
		int[][] behind = {{-2, 0, 0}, {2, 0, 0}, {0, 0, -2}, {0, 0, 2}, {0, -2, 0}};
		for (int facing = 1; facing <= 5; facing++) {
			int[] at = behind[facing - 1];
			lever = place("world", at[0], at[1], at[2], LEVER, 1);
			place("world", 0, 0, 0, TORCH, facing);
			click("world", RIGHT_CLICK_BLOCK, WOOD_AXE);
			// 9 is the placed data 1 with the 8 bit added; the bare-hand click that follows must
			// clear that bit again.
			assertEquals(9, lever.getData());
			click("world", RIGHT_CLICK_BLOCK, AIR);
			assertEquals(1, lever.getData());
		}
	}

	@Test
	public void buttonSpringsBackAfterTheDelay() throws Exception {
		lever.setType(STONE_BUTTON);
		click("world", RIGHT_CLICK_BLOCK, STICK);
		place("world", 0, 0, 0, TORCH, 2);
		// With the torch now facing 2, its switch spot (2, 0, 0) is empty, so the button is left
		// to the timer started by the first click.
		click("world", RIGHT_CLICK_BLOCK, STICK);
		// The configured 1.5 delay shows up as 30 ticks: after 29 ticks the button is still
		// pressed, and the 30th releases it.
		server.getScheduler().advance(29);
		assertEquals(9, lever.getData());
		server.getScheduler().advance(1);
		assertEquals(1, lever.getData());
	}

	@Test
	public void otherItemGetsTheMessage() throws Exception {
		click("world", RIGHT_CLICK_BLOCK, TORCH);
		assertEquals(Arrays.asList("Only a tool opens this secret switch."), messages);
		assertEquals(1, lever.getData());
	}

	@Test
	public void forbiddenWorldLeftClickAndOtherBlockLeaveTheSwitch() throws Exception {
		click("world_nether", RIGHT_CLICK_BLOCK, WOOD_AXE);
		click("world", LEFT_CLICK_BLOCK, WOOD_AXE);
		// Swaps the torch for a button, so the clicked block at the origin is no longer a torch.
		place("world", 0, 0, 0, STONE_BUTTON, 1);
		click("world", RIGHT_CLICK_BLOCK, WOOD_AXE);
		assertEquals(1, netherLever.getData());
		assertEquals(1, lever.getData());
	}
}
