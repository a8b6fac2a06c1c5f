// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory {

    private final String owner;

    public PlayerInventory(String owner) {
        this.owner = owner;
    }

    /**
     * Prints only; Bukkit stores the items.
     */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            System.out.println("[" + owner + "] inventory + " + item.getAmount() + " " + item.getType());
        }
    }
}
