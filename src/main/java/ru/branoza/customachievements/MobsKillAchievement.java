/*
 * Counts monster kills by players not in creative mode for a tier of 10, 100 or 1000 and rewards
 * diamonds on reaching it. A kill is inferred from a damage event rather than a death event: the
 * hit must come directly from a player, and its final damage must reach the monster's current
 * health. After that it follows the same increment, range check and reward as the block-breaking
 * tiers.
 */
package ru.branoza.customachievements;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

import ru.branoza.customachievements.api.CustomAchievements;
import ru.branoza.customachievements.utils.IntegerUtil;

public class MobsKillAchievement extends CustomAchievements {

    private int maxKills;

    public MobsKillAchievement(int maxKills) {
        super("mobskill" + maxKills, Material.MONSTER_EGG, "Рыцарь (" + (String.valueOf(maxKills).length()-1) + ")", "Для выполнения ачивки Вам предстоит убить " + maxKills + " монстров. Награда: §b" + IntegerUtil.formatting(String.valueOf(maxKills).length()-1, "алмаз", "алмаза", "алмазов"));
        this.maxKills = maxKills;
    }

    /**
     * ignoreCancelled skips hits already cancelled by other listeners, since those deal no damage.
     */
    @EventHandler(ignoreCancelled = true)
    public void onEntityDeath(EntityDamageByEntityEvent e) {
        Entity ent = e.getEntity();
        if (!(ent instanceof Monster)) {
            return;
        }
        Monster m = (Monster) ent;
        // Only a player as the direct damager counts; a projectile is its own damager entity, so
        // arrow kills are not counted.
        if (!(e.getDamager() instanceof Player)) {
            return;
        }
        Player p = (Player) e.getDamager();
        // a hit dealing, after armour, at least the monster's remaining health counts as a kill
        if (e.getFinalDamage() < m.getHealth()) {
            // For example, a monster at 4 health hit for 3 final damage returns here, while a hit
            // for 5 goes on.
            return;
        }
        if (hasAchievement(p)) {
            return;
        }
        if (p.getGameMode() == GameMode.CREATIVE) {
            return;
        }
        int current = getCurrentProgress(p) + 1;
        setCurrentProgress(p, current);
        boolean one = maxKills == 10 && current <= 10;
        boolean two = maxKills == 100 && current <= 100 && current > 10;
        boolean three = maxKills == 1000 && current <= 1000 && current > 100;
        if (one || two || three) {
            if (current >= maxKills) giveAchievement(p);
            sendProgress(p);
        }
    }

    @Override
    public void sendBonus(Player p) {
        p.getInventory().addItem(new ItemStack(Material.DIAMOND, String.valueOf(maxKills).length()-1));
    }

    @Override
    public int getMaxProgress(Player p) {
        return maxKills;
    }
}
