// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender, InventoryHolder {

    String getName();

    PlayerInventory getInventory();

    GameMode getGameMode();

    /**
     * This returns nothing, while Bukkit returns an InventoryView.
     */
    void openInventory(Inventory inventory);
}
