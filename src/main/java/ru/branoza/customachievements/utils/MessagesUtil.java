package ru.branoza.customachievements.utils;

import java.util.List;

import org.bukkit.ChatColor;

import ru.branoza.customachievements.Main;

public class MessagesUtil {

    /**
     * Get message from config (with tree)
     *
     * @param path - key with tree
     * @return - message
     */
    public static String getMessage(String path) {
        // The path is lower-cased, so keys under messages must be lower case to be found.
        String result = Main.getMain().getConfig().getString("messages." + path.toLowerCase());
        return ChatColor.translateAlternateColorCodes('&', result);
    }

    /**
     * Get message from config (with tree) and replace words
     *
     * @param path - key with tree
     * @param replacesData - replaces pairs
     * @return - message
     */
    public static List<String> getListMessage(String path, ReplaceData... replacesData) {
        List<String> result = Main.getMain().getConfig().getStringList("messages." + path.toLowerCase());
        for (int i = 0; i < result.size(); i++) {
            String line = result.get(i);
            // Replacements apply in argument order, so a later key can match text inserted by an
            // earlier value.
            for (ReplaceData replaceData : replacesData)
                line = line.replace(replaceData.getKey(), replaceData.getValue().toString());
            // Colour codes are translated after replacement, so & inside inserted values is
            // converted too.
            result.set(i, ChatColor.translateAlternateColorCodes('&', line));
        }
        return result;
    }

    public static class ReplaceData {

        private String key;
        private Object value;

        public ReplaceData(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }
    }
}
