// Stand-in for the CraftBukkit 1.8.8 server, not the real one: it loads one plug-in, enables it and
// turns typed lines into player actions.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final CommandSender console = message -> System.out.println(message);

    public CraftServer() {
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        CraftServer server = new CraftServer();
        server.load(new File(args[0]));
        server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
        YamlConfiguration description = YamlConfiguration.loadConfiguration(
                new InputStreamReader(loader.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString(), new PluginCommand());
        }
        ((JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance()).onEnable();
    }

    public void run(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            try {
                handle(line.trim().split("\\s+"));
            } catch (RuntimeException ex) {
                System.out.println("error: " + ex.getMessage());
            }
        }
    }

    private void handle(String[] words) {
        switch (words[0]) {
            case "join":
                // No join event is fired, unlike on a Bukkit server.
                players.put(words[1], new CraftPlayer(words[1]));
                break;
            case "gamemode":
                player(words[1]).setGameMode(GameMode.valueOf(words[2].toUpperCase()));
                break;
            case "break":
                for (int i = words.length > 2 ? Integer.parseInt(words[2]) : 1; i > 0; i--) {
                    pluginManager.callEvent(new BlockBreakEvent(player(words[1])));
                }
                break;
            case "hit":
                pluginManager.callEvent(new EntityDamageByEntityEvent(player(words[1]), creature(words[2]),
                        Double.parseDouble(words[3])));
                break;
            case "die":
                pluginManager.callEvent(new PlayerDeathEvent(player(words[1])));
                break;
            case "craft":
                pluginManager.callEvent(new CraftItemEvent(player(words[1]),
                        new CraftingInventory(words.length > 2 ? new ItemStack(Material.valueOf(words[2]), 1) : null)));
                break;
            case "command":
                CommandSender sender = words[1].equals("console") ? console : player(words[1]);
                // An unknown command ends as an error line here, while CraftBukkit tells the
                // sender the command is unknown.
                command(words[2]).execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
                break;
            case "click":
                click(player(words[1]), Integer.parseInt(words[2]));
                break;
            default:
                throw new IllegalArgumentException("unknown word " + words[0]);
        }
    }

    private CraftPlayer player(String name) {
        return Objects.requireNonNull(players.get(name), name + " has not joined");
    }

    private PluginCommand command(String name) {
        return Objects.requireNonNull(commands.get(name), "unknown command " + name);
    }

    private Entity creature(String kind) {
        if (kind.equals("zombie")) {
            return (Monster) () -> 20;
        }
        if (kind.equals("pig")) {
            return new Entity() {
            };
        }
        throw new IllegalArgumentException("unknown creature " + kind);
    }

    private void click(CraftPlayer player, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(
                Objects.requireNonNull(player.getOpenInventory(), player.getName() + " has no inventory open"));
        pluginManager.callEvent(event);
        System.out.println("[" + player.getName() + "] click " + slot + (event.isCancelled() ? " cancelled" : " allowed"));
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * This returns the live view of the map, which allows removal; CraftBukkit returns an
     * unmodifiable list.
     */
    public Collection<CraftPlayer> getOnlinePlayers() {
        return players.values();
    }
}
