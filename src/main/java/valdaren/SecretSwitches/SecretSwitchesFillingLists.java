/*
 * Builds two fixed lists of item types once, in the constructor, for the player listener to test
 * against. switches holds the block types that a torch click may toggle. materials holds the items
 * a player must hold while right-clicking a torch to trigger a switch; any other held item only
 * reveals that one is there. The setters replace a whole list rather than merging into it.
 */
package valdaren.SecretSwitches;

import java.util.ArrayList;

import org.bukkit.Material;

public class SecretSwitchesFillingLists {
	
	private ArrayList<Material> switches = new ArrayList<Material>();
	private ArrayList<Material> materials = new ArrayList<Material>();
	
	
	public ArrayList<Material> getSwitches() {
		return switches;
	}

	public void setSwitches(ArrayList<Material> switches) {
		this.switches = switches;
	}

	public ArrayList<Material> getMaterials() {
		return materials;
	}

	public void setMaterials(ArrayList<Material> materials) {
		this.materials = materials;
	}
	
	
	public SecretSwitchesFillingLists()
	{
		switchesList();
		materialsList();
	}
	
	/**
	 * The listener toggles a block only if its type is in this list, and switches back only the
	 * non-lever types after the delay.
	 */
	private void switchesList()
	{
		//stone button
		switches.add(Material.STONE_BUTTON);
		//wooden button
		switches.add(Material.WOOD_BUTTON);
		//lever
		switches.add(Material.LEVER);
	}
	
	private void materialsList()
	{
		//wood tools
		materials.add(Material.WOOD_AXE);
		materials.add(Material.WOOD_HOE);
		materials.add(Material.WOOD_PICKAXE);
		materials.add(Material.WOOD_SPADE);
		materials.add(Material.WOOD_SWORD);
		//stone tools
		materials.add(Material.STONE_AXE);
		materials.add(Material.STONE_HOE);
		materials.add(Material.STONE_PICKAXE);
		materials.add(Material.STONE_SPADE);
		materials.add(Material.STONE_SWORD);
		//iron tools
		materials.add(Material.IRON_AXE);
		materials.add(Material.IRON_HOE);
		materials.add(Material.IRON_PICKAXE);
		materials.add(Material.IRON_SPADE);
		materials.add(Material.IRON_SWORD);
		//gold tools
		materials.add(Material.GOLD_AXE);
		materials.add(Material.GOLD_HOE);
		materials.add(Material.GOLD_PICKAXE);
		materials.add(Material.GOLD_SPADE);
		materials.add(Material.GOLD_SWORD);
		//diamond tools
		materials.add(Material.DIAMOND_AXE);
		materials.add(Material.DIAMOND_HOE);
		materials.add(Material.DIAMOND_PICKAXE);
		materials.add(Material.DIAMOND_SPADE);
		materials.add(Material.DIAMOND_SWORD);
		//others
		materials.add(Material.BOW);
		materials.add(Material.ARROW);
		materials.add(Material.STICK);
		// AIR matches an empty hand, so right-clicking a torch bare-handed also triggers the
		// switch.
		materials.add(Material.AIR);
	}
	
}
