/*
 * Subclasses supply the reward in sendBonus and the target in getMaxProgress. The base class keeps
 * each player's progress and completed flag, keyed by player name, in a YAML tree that the
 * constructor reads once and that is rewritten in full on every change. Nothing here compares
 * progress with the target or checks hasAchievement before giving, so callers decide when
 * giveAchievement runs.
 */
package ru.branoza.customachievements.api;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.branoza.customachievements.Main;
import ru.branoza.customachievements.listeners.AbstractListener;
import ru.branoza.customachievements.nms.WrapperPacketChat;
import ru.branoza.customachievements.utils.MessagesUtil;

/**
 * An achievement with its own listener; each player's progress and whether they hold it are kept in
 * achievements/<id>.yml.
 */
public abstract class CustomAchievements extends AbstractListener {

    private final Material icon;
    private final String name;
    private final String description;
    private final File file;
    private final YamlConfiguration data;

    /**
     * Main.getMain() must already return the plugin, because both the listener base and the data
     * folder come from it; a file not yet written loads as an empty tree.
     */
    public CustomAchievements(String id, Material icon, String name, String description) {
        super(Main.getMain());
        this.icon = icon;
        this.name = name;
        this.description = description;
        this.file = new File(Main.getMain().getAchievementsFolder(), id + ".yml");
        this.data = YamlConfiguration.loadConfiguration(file);
    }

    public boolean hasAchievement(Player p) {
        return data.getBoolean(p.getName() + ".completed");
    }

    /**
     * The flag is saved before the bonus, so it stays stored even if sendBonus throws.
     */
    public void giveAchievement(Player p) {
        save(p.getName() + ".completed", true);
        sendBonus(p);
        p.sendMessage(MessagesUtil.getMessage("achievement.completed").replace("%name%", name));
    }

    public int getCurrentProgress(Player p) {
        return data.getInt(p.getName() + ".progress");
    }

    public void setCurrentProgress(Player p, int progress) {
        save(p.getName() + ".progress", progress);
    }

    public void sendProgress(Player p) {
        String text = MessagesUtil.getMessage("achievement.progress").replace("%name%", name)
                .replace("%current%", String.valueOf(getCurrentProgress(p)))
                .replace("%max%", String.valueOf(getMaxProgress(p)));
        // Position byte 2 puts the text on the action bar rather than in chat.
        new WrapperPacketChat(text, (byte) 2).send(p);
    }

    private void save(String path, Object value) {
        // A failed write is only printed; the value stays in memory and is written out again with
        // the next successful save.
        data.set(path, value);
        try {
            data.save(file);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public Material getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public abstract void sendBonus(Player p);

    public abstract int getMaxProgress(Player p);
}
