// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final World world;
	private final ItemStack item;

	public Player(World world, ItemStack item) {
		this.world = world;
		this.item = item;
	}

	public World getWorld() {
		return world;
	}

	public ItemStack getItemInHand() {
		return item;
	}

	/**
	 * Prints to standard output, where Bukkit sends the text to the player's chat.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
