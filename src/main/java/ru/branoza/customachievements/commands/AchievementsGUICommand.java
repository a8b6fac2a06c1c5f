/*
 * Fills a 54-slot chest with one icon per registered achievement, in registration order, and opens
 * it for the player who ran the command. Each icon's lore is the gui.lore message list with the
 * description, current and maximum progress and a status message filled in. Clicks are cancelled
 * in any inventory whose title equals the gui.title message, because the title is the only thing
 * that marks the menu.
 */
package ru.branoza.customachievements.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.branoza.customachievements.Main;
import ru.branoza.customachievements.api.AchievementAPI;
import ru.branoza.customachievements.api.CustomAchievements;
import ru.branoza.customachievements.listeners.AbstractListener;
import ru.branoza.customachievements.utils.MessagesUtil;
import ru.branoza.customachievements.utils.MessagesUtil.ReplaceData;

/**
 * /achievements: a chest of all achievements with the player's progress; clicks in it are cancelled.
 */
public class AchievementsGUICommand extends AbstractListener implements CommandExecutor {

    public AchievementsGUICommand() {
        super(Main.getMain());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning true for the console as well keeps Bukkit from printing the command's usage
        // text.
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesUtil.getMessage("gui.only-players"));
            return true;
        }
        Player p = (Player) sender;
        Inventory inv = Bukkit.createInventory(null, 54, MessagesUtil.getMessage("gui.title"));
        List<CustomAchievements> achievements = AchievementAPI.getAchievements();
        // Slot i holds the i-th achievement of the shared list, so the menu shows them in
        // registration order.
        for (int i = 0; i < achievements.size(); i++) {
            inv.setItem(i, getIcon(achievements.get(i), p));
        }
        p.openInventory(inv);
        return true;
    }

    private ItemStack getIcon(CustomAchievements achievement, Player p) {
        ItemStack item = new ItemStack(achievement.getIcon(), 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(achievement.getName());
        // This picks a message key, which is then turned into the text for %status%.
        String status = achievement.hasAchievement(p) ? "gui.completed" : "gui.not-completed";
        meta.setLore(MessagesUtil.getListMessage("gui.lore",
                new ReplaceData("%description%", achievement.getDescription()),
                new ReplaceData("%current%", achievement.getCurrentProgress(p)),
                new ReplaceData("%max%", achievement.getMaxProgress(p)),
                new ReplaceData("%status%", MessagesUtil.getMessage(status))));
        item.setItemMeta(meta);
        return item;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // The comparison is exact, colour codes included.
        if (e.getInventory().getTitle().equals(MessagesUtil.getMessage("gui.title"))) {
            e.setCancelled(true);
        }
    }
}
