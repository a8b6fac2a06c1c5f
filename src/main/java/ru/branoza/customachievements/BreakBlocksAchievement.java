/*
 * Counts block breaks by players not in creative mode for one tier of 10, 100 or 1000 blocks, and
 * pays out diamonds when that tier's target is reached. Each BlockBreakEvent first skips players
 * who already hold the achievement, then increments the progress counter kept through
 * CustomAchievements. Only inside the tier's range does it grant the achievement and report
 * progress. The reward equals the digit count of the target minus one.
 */
package ru.branoza.customachievements;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

import ru.branoza.customachievements.api.CustomAchievements;
import ru.branoza.customachievements.utils.IntegerUtil;

public class BreakBlocksAchievement extends CustomAchievements {

    private int blocks;

    public BreakBlocksAchievement(int blocks) {
        // For blocks = 100 the id is blockbreak100, and the tier number in the title and the
        // reward is 3 - 1 = 2.
        super("blockbreak" + blocks, Material.COBBLESTONE, "Копай, шахтер! (" + (String.valueOf(blocks).length()-1) + ")", 
                "Вам нужно сломать " + blocks + " блоков. Награда: §b" + IntegerUtil.formatting(String.valueOf(blocks).length()-1, "алмаз", "алмаза", "алмазов"));
        this.blocks = blocks;
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();
        if (hasAchievement(p)) {
            return;
        }
        if (p.getGameMode() == GameMode.CREATIVE) {
            return;
        }
        // The counter is read, incremented and written back before the range test, so it still
        // grows when no progress is reported.
        int current = getCurrentProgress(p)+1;
        setCurrentProgress(p, current);
        // progress is only reported while the count lies within this tier's range
        boolean one = blocks == 10 && current <= 10;
        boolean two = blocks == 100 && current <= 100 && current > 10;
        boolean three = blocks == 1000 && current <= 1000 && current > 100;
        if (one || two || three) {
            if (current >= blocks) giveAchievement(p);
            sendProgress(p);
        }
    }

    @Override
    public void sendBonus(Player p) {
        p.getInventory().addItem(new ItemStack(Material.DIAMOND, String.valueOf(blocks).length()-1));
    }

    @Override
    public int getMaxProgress(Player p) {
        return blocks;
    }
}
