// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private long tick;
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// Returns no task id, unlike Bukkit, and scheduling the same Runnable again replaces its
		// pending run instead of adding a second one.
		tasks.put(task, tick + delay);
	}

	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Runnable task : new ArrayList<>(tasks.keySet()))
				if (tasks.get(task) <= tick) {
					tasks.remove(task);
					task.run();
				}
		}
	}
}
