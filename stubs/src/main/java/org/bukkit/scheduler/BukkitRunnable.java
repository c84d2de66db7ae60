// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

/**
 * Bukkit's runTask methods are absent.
 */
public abstract class BukkitRunnable implements Runnable {
}
