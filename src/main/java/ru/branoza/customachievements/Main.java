/*
 * Plugin entry point: on enable it writes the default config, stores the static instance, and
 * makes sure an achievements folder exists under the data folder. It then binds the achievements
 * command to the GUI executor and registers each achievement object with AchievementAPI. Other
 * classes reach the plugin through the static instance, so it can only be used once onEnable has
 * run. Achievements are built here once, with one object per tier or crafted material and each
 * with its own id.
 */
package ru.branoza.customachievements;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

import ru.branoza.customachievements.api.AchievementAPI;
import ru.branoza.customachievements.commands.AchievementsGUICommand;

public class Main extends JavaPlugin {

    /**
     * Set in onEnable and null until then, and getMain returns it unchanged.
     */
    public static Main instance;

    /**
     * Computed at construction and again in onEnable, both times as the achievements subfolder of
     * the plugin data folder.
     */
    private File achievementsFolder = new File(getDataFolder(), "achievements");

    @Override
    public void onEnable() {
        // Runs before the folder check. saveDefaultConfig writes config.yml into the data folder
        // when it is absent, so the data folder is in place when mkdir, which creates no parent
        // directories, is called.
        saveDefaultConfig();
        instance = this;
        Bukkit.getConsoleSender().sendMessage("§cAchievements §8| §fПлагин §aуспешно §fзагружен!");
        achievementsFolder = new File(getDataFolder(), "achievements");
        if (!achievementsFolder.exists()) {
            achievementsFolder.mkdir();
        }
        // The command must be declared in plugin.yml, because getPluginCommand returns null for an
        // unknown command and setExecutor would then fail.
        Bukkit.getPluginCommand("achievements").setExecutor(new AchievementsGUICommand());

        AchievementAPI.registerAchievement(new DeathAchievement());

        // Each tier is a separate instance, with ids blockbreak10, blockbreak100 and
        // blockbreak1000. Each one reports progress only within its own range and rewards 1, 2 or
        // 3 diamonds.
        AchievementAPI.registerAchievement(new BreakBlocksAchievement(10));
        AchievementAPI.registerAchievement(new BreakBlocksAchievement(100));
        AchievementAPI.registerAchievement(new BreakBlocksAchievement(1000));

        // Monster kills use the same tiering, with ids mobskill10, mobskill100 and mobskill1000.
        AchievementAPI.registerAchievement(new MobsKillAchievement(10));
        AchievementAPI.registerAchievement(new MobsKillAchievement(100));
        AchievementAPI.registerAchievement(new MobsKillAchievement(1000));

        // There is one instance per material, and the id is derived from the material name, so
        // registering a material twice would give two achievements sharing one id.
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.WORKBENCH));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.COBBLE_WALL));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.IRON_HOE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.BREAD));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.SIGN));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.CHEST));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.FURNACE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.GLASS_BOTTLE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.IRON_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.COAL_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.COMPASS));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.IRON_PICKAXE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.STONE_PICKAXE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.WOOD_PICKAXE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.DIAMOND_PICKAXE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.REDSTONE_COMPARATOR));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.REDSTONE_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.QUARTZ_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.WATCH));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.EYE_OF_ENDER));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.BUCKET));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.IRON_BARDING));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.IRON_AXE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.IRON_CHESTPLATE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.GOLD_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.GOLD_AXE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.GOLD_CHESTPLATE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.GOLD_NUGGET));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.DIAMOND_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.EMERALD_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.LAPIS_BLOCK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.TORCH));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.ENCHANTMENT_TABLE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.BOOK));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.BOOKSHELF));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.DIAMOND_CHESTPLATE));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.DIAMOND_SWORD));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.DIAMOND_BOOTS));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.GOLD_SWORD));
        AchievementAPI.registerAchievement(new CraftItemAchievement(Material.IRON_SWORD));
    }

    public static Main getMain() {
        return instance;
    }

    public File getAchievementsFolder() {
        return achievementsFolder;
    }

}
