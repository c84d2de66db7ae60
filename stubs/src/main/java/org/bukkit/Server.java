// Stand-in for the Bukkit API and a Minecraft server: loads the plug-in and takes typed commands.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		// An unknown name creates an empty world here, whereas Bukkit's getWorld returns null for
		// a world that is not loaded.
		return worlds.computeIfAbsent(name, World::new);
	}

	public JavaPlugin load(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String command = in.next();
			if (command.equals("wait")) {
				server.scheduler.advance(in.nextLong());
				continue;
			}
			World world = server.getWorld(in.next());
			Block block = world.getBlockAt(in.nextInt(), in.nextInt(), in.nextInt());
			if (command.equals("set")) {
				block.setType(Material.valueOf(in.next()));
				block.setData(in.nextByte());
			} else if (command.equals("get"))
				System.out.println(block.getType() + " " + block.getData());
			else
				server.pluginManager.callEvent(new PlayerInteractEvent(Action.valueOf(in.next()), new Player(world, new ItemStack(Material.valueOf(in.next()))), block));
		}
		plugin.onDisable();
	}
}
