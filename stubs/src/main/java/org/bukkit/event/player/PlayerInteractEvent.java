// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	private final Action action;
	private final Player player;
	private final Block block;

	/**
	 * Takes the action first and no item or block face, unlike Bukkit's constructor, which starts
	 * with the player.
	 */
	public PlayerInteractEvent(Action action, Player player, Block block) {
		this.action = action;
		this.player = player;
		this.block = block;
	}

	public Action getAction() {
		return action;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getClickedBlock() {
		return block;
	}
}
