/*
 * Awards one diamond the first time a player who is not in creative mode crafts an item of the
 * given material. A single matching craft completes it, so the maximum progress is 1.
 */
package ru.branoza.customachievements;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

import ru.branoza.customachievements.api.CustomAchievements;

public class CraftItemAchievement extends CustomAchievements {

    private Material m;

    public CraftItemAchievement(Material m) {
        // For IRON_HOE the id becomes craftItem_IRON HOE, since only the underscores inside the
        // material name are replaced.
        super("craftItem_" + m.name().replace("_", " "), Material.WORKBENCH, "Ремесленник", "Создайте в верстаке " + m.name().toLowerCase() + ". Награда: §b1 алмаз");
        this.m = m;
    }

    @EventHandler
    public void onCraft(CraftItemEvent e) {
        Player p = (Player) e.getWhoClicked();
        ItemStack result = e.getInventory().getResult();
        if (p.getGameMode() == GameMode.CREATIVE) {
            return;
        }
        if (hasAchievement(p)) {
            return;
        }
        // A null result or any other material leaves the achievement untouched.
        if ((result == null) || (result.getType() != m)) {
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
        return 1;
    }
}
