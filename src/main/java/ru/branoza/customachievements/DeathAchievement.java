/*
 * Grants a one-step achievement and one diamond the first time a player dies.
 */
package ru.branoza.customachievements;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

import ru.branoza.customachievements.api.CustomAchievements;

public class DeathAchievement extends CustomAchievements {

    public DeathAchievement() {
        super("death", Material.SKULL_ITEM, "Смерть неизбежна!", "Для выполнения задания Вам нужно умереть. Награда: §b1 алмаз");
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        // Unlike the block and craft achievements there is no game mode check here, so a death in
        // creative mode counts too.
        Player p = e.getEntity();
        if (hasAchievement(p)) {
            return;
        }
        giveAchievement(p);
    }

    @Override
    public void sendBonus(Player p) {
        p.getInventory().addItem(new ItemStack(Material.DIAMOND, 1));
    }

    @Override
    public int getMaxProgress(Player p) {
        // A maximum of 1 matches the single death needed.
        return 1;
    }
}
