/*
 * Handles right-clicks on torches. With a listed item in hand, outside the forbidden worlds, it
 * finds the block two steps away in the torch's direction and, if that block is a button or lever,
 * flips its on bit. Buttons are switched back by a task scheduled after the configured delay,
 * while levers stay. Any other held item only sends the message when a switch is there.
 */
package valdaren.SecretSwitches;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class SecretSwitchesPlayerListener extends BukkitRunnable implements Listener{ //Listen

	private final SecretSwitches secretSwitches;
	private Block block, button;
	private Action action;
	private SecretSwitchesFillingLists fillingLists;

	private int data;
	private int delay;
	private boolean isOpen;
	
	public SecretSwitchesPlayerListener(SecretSwitches secretSwitches) {
		this.secretSwitches = secretSwitches;
		fillingLists = new SecretSwitchesFillingLists();
		isOpen = false;
	}

    @EventHandler
	public void onPlayerInteract(PlayerInteractEvent event)
	{
	    try {
            action = event.getAction();
            block = event.getClickedBlock();
            // Converts seconds to server ticks at 20 per second: a delay of 1.5 gives 30 ticks.
            delay = (int)Math.round(SecretSwitches.getDelay()*20);

            if (event.getClickedBlock() == null) return;

            if (block.getType() == Material.TORCH && action == Action.RIGHT_CLICK_BLOCK) {
                if(fillingLists.getMaterials().contains(event.getPlayer().getItemInHand().getType()))
                {
                    if(!SecretSwitches.getForbiddenWorlds().contains(event.getPlayer().getWorld().getName()))
                    {
                        findSwitch(block);
                        toggleIfSwitch();
                    }
                }
                else
                {
                    findSwitch(block);
                    if(fillingLists.getSwitches().contains(button.getType())) event.getPlayer().sendMessage(SecretSwitches.getMessage());
                }
            }

        }catch(Exception e){SecretSwitches.getLog().info(e.getMessage()+" :/");}
	}

    private void findSwitch(Block block)
    {

        // Data values 1 to 4 give horizontal offsets of two blocks, and 5 looks two blocks down.
        // Any other value leaves button as it was.
        if(block.getData() == 1) button = block.getRelative(-2, 0, 0);
        else if (block.getData() == 2) button = block.getRelative(2, 0, 0);
        else if (block.getData() == 3) button = block.getRelative(0, 0, -2);
        else if (block.getData() == 4) button = block.getRelative(0, 0, 2);
        else if (block.getData() == 5) button = block.getRelative(0, -2, 0);

    }

    private void toggleIfSwitch()
    {
        if(fillingLists.getSwitches().contains(button.getType())) toggle();
    }

	private void toggle() {

        data = button.getData();

		// Bit 0x8 is the on bit: data 3 becomes 11 and turns on, and 11 becomes 3 and turns off.
		if ((data & 0x8) != 0x8) {
			data |= 0x8;
			isOpen = true;
		} else if ((data & 0x8) == 0x8) {
			data ^= 0x8;
			isOpen = false;
		}

        button.setData((byte) data);

        if (button.getType() != Material.LEVER && isOpen) {
            // The delayed task puts this block back into button before it toggles, because later
            // clicks may have pointed button at another block.
            final Block pressed = button;
            secretSwitches.getServer().getScheduler().scheduleSyncDelayedTask(secretSwitches, new Runnable() {
                @Override
                public void run() {
                    button = pressed;
                    toggle();
                }
            }, delay);

        }
    }
    
	@Override
	public void run() {
		toggle();
	}



}
