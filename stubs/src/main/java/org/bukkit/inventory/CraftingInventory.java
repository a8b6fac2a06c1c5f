// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Holds only the result.
 */
public class CraftingInventory {

    private final ItemStack result;

    public CraftingInventory(ItemStack result) {
        this.result = result;
    }

    public ItemStack getResult() {
        return result;
    }
}
