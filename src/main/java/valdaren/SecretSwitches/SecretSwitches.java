/*
 * Loads the plugin's settings when it is enabled and keeps them in static fields, so the player
 * listener reads the message, delay and forbidden worlds through static getters instead of holding
 * them itself. onEnable registers the listener, writes a default config if none exists, reads the
 * three keys and logs the forbidden worlds.
 */
package valdaren.SecretSwitches;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * SecretSwitches for Bukkit
 *
 */

public class SecretSwitches extends JavaPlugin { //Main class

	private SecretSwitchesPlayerListener playerListener = new SecretSwitchesPlayerListener(this);

	
	private static Logger log;
    private PluginManager pm;



	/**
	 * Held in seconds from the "delay" key; the listener multiplies it by 20 to get server ticks.
	 */
	private static double delay ;
	private static String message;
	private static ArrayList<String> forbiddenWorlds;
	
	


	public static Logger getLog() {
		return log;
	}

	public void setLog(Logger log) {
		SecretSwitches.log = log;
	}

	public static double getDelay() {
		return delay;
	}

	public static void setDelay(double delay) {
		SecretSwitches.delay = delay;
	}

	public static String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		SecretSwitches.message = message;
	}

	public static ArrayList<String> getForbiddenWorlds() {
		return forbiddenWorlds;
	}

	public static void setForbiddenWorlds(ArrayList<String> forbiddenWorlds) {
		SecretSwitches.forbiddenWorlds = forbiddenWorlds;
	}
	

	public SecretSwitches() // Define a logger
	{
		// Set in the constructor so getLog already returns a logger before onEnable runs.
		setLog(Logger.getLogger("Minecraft"));

	}

	public void onEnable() { // On enable event

		pm = this.getServer().getPluginManager();
		pm.registerEvents(playerListener,this);
				
		// Must come before the getConfig reads, so a default config file exists to read from.
		this.saveDefaultConfig();

		this.setMessage(this.getConfig().getString("message"));
		setDelay(this.getConfig().getDouble("delay"));
		// Splits on comma plus space exactly: "world, nether" gives two names, while
		// "world,nether" stays a single name.
		forbiddenWorlds = new ArrayList<String>(Arrays.asList(this.getConfig().getString("list").split(", ")));
		

		getLog().info("SecretSwitches has been enabled!\n"); 		
		getLog().info("List of Worlds where you can't use SecretSwitches : ");
		// Only the last name gets a trailing newline, which ends the block of world names in the
		// log.
		for (int i=0; i<forbiddenWorlds.size(); i++){
			if (i!=forbiddenWorlds.size()-1)
				getLog().info(forbiddenWorlds.get(i));
			else{
				getLog().info(forbiddenWorlds.get(i)+"\n"); 
			}
		}
	}
	
	public void onDisable() { // On disable event
		getLog().info("SecretSwitches has been disabled!"); // Log a line in the log that plugin has been disabled
	}

}
