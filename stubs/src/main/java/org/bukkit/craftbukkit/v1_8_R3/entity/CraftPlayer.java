// Stand-in for the CraftBukkit 1.8.8 player, not the real server: it prints what the player is sent.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

import net.minecraft.server.v1_8_R3.EntityPlayer;

public class CraftPlayer implements Player {

    private final String name;
    private final EntityPlayer handle;
    private final PlayerInventory inventory;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Inventory openInventory;

    public CraftPlayer(String name) {
        this.name = name;
        this.handle = new EntityPlayer(name);
        this.inventory = new PlayerInventory(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] chat: " + message);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    /**
     * No game-mode change event is fired, unlike CraftBukkit.
     */
    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + name + "] opens \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                System.out.println("  " + slot + ": " + item.getType() + " | " + meta.getDisplayName() + " | "
                        + String.join(" | ", meta.getLore()));
            }
        }
    }

    /**
     * This is null until a menu is opened; CraftBukkit always returns a view, the player's own
     * when nothing else is open.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
