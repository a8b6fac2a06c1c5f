/*
 * Base class whose subclasses register themselves for events when constructed.
 */
package ru.branoza.customachievements.listeners;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public abstract class AbstractListener implements Listener {

    /**
     * Register listener
     * @param plugin - plugin
     */
    public AbstractListener(Plugin plugin){
        // Subclass fields are not yet assigned when this registration happens.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
}
