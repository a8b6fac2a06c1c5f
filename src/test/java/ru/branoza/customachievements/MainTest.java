/*
 * These end-to-end tests run the built plugin through StandInServer and check its printed output.
 * They cover the files created at startup, the death, block-breaking, monster-killing and crafting
 * achievements, data kept across two runs, and config text reaching the action bar.
 */
package ru.branoza.customachievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.branoza.customachievements.StandInServer.count;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;

public class MainTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void startsWithConfigFolderAndCommand() throws Exception {
        // The console is refused by the command, so the output is the startup line and the
        // refusal; no "error" means handle threw nothing.
        String out = server.run("command console achievements");
        File data = new File(server.getRoot(), "plugins/CustomAchievements");
        assertTrue(out.startsWith("§cAchievements §8| §fПлагин §aуспешно §fзагружен!"));
        assertTrue(new File(data, "config.yml").isFile());
        assertTrue(new File(data, "achievements").isDirectory());
        assertFalse(out.contains("error"));
    }

    @Test
    public void deathPaysOnce() throws Exception {
        // The second death must pay nothing, because the completed flag is already set by the
        // first.
        String out = server.run("join Steve", "die Steve", "die Steve");
        assertEquals(1, count(out, "[Steve] inventory + 1 DIAMOND"));
        assertEquals(1, count(out, "[Steve] chat: §aВы получили достижение §eСмерть неизбежна!"));
    }

    @Test
    public void survivalBreaksShowTheTierInRange() throws Exception {
        // Alex in creative must print nothing. Steve's 100 breaks give 100 action-bar lines: tier
        // 1 ends at 10/10, and the 11th break already shows tier 2 at 11/100.
        String out = server.run("join Steve", "join Alex", "gamemode Alex creative", "break Alex 10", "break Steve 100");
        assertFalse(out.contains("[Alex]"));
        assertEquals(100, count(out, "[Steve] packet action bar"));
        assertTrue(out.contains("action bar: §eКопай, шахтер! (1)§f: §a10§7/§a10"));
        assertTrue(out.contains("action bar: §eКопай, шахтер! (2)§f: §a11§7/§a100"));
        assertTrue(out.contains("+ 1 DIAMOND\n[Steve] chat: §aВы получили достижение §eКопай, шахтер! (1)"));
        assertTrue(out.contains("+ 2 DIAMOND\n[Steve] chat: §aВы получили достижение §eКопай, шахтер! (2)"));
    }

    @Test
    public void onlyLethalSurvivalHitsOnMonstersCount() throws Exception {
        // The 19-damage hit leaves the 20-health zombie alive, the pig is not a Monster, and the
        // creative hit is ignored, so only the last ten survival kills show progress, the tenth
        // finishing tier 1.
        String out = server.run("join Steve", "hit Steve zombie 19", "hit Steve pig 20", "gamemode Steve creative",
                "hit Steve zombie 20", "gamemode Steve survival", String.join("\n", Collections.nCopies(10, "hit Steve zombie 20")));
        assertEquals(10, count(out, "[Steve] packet action bar"));
        assertTrue(out.contains("+ 1 DIAMOND\n[Steve] chat: §aВы получили достижение §eРыцарь (1)"));
    }

    @Test
    public void craftingAListedItemPaysOnceInSurvival() throws Exception {
        // A craft with no result and a craft of an unlisted item pay nothing; only the first
        // IRON_HOE pays, and the second does not pay again.
        String out = server.run("join Steve", "join Alex", "gamemode Alex creative", "craft Alex IRON_HOE",
                "craft Steve", "craft Steve DIAMOND", "craft Steve IRON_HOE", "craft Steve IRON_HOE");
        assertFalse(out.contains("[Alex]"));
        assertEquals(1, count(out, "[Steve] inventory + 1 DIAMOND"));
        assertEquals(1, count(out, "[Steve] chat: §aВы получили достижение §eРемесленник"));
    }

    @Test
    public void progressAndHeldAchievementsSurviveARestart() throws Exception {
        // Two runs share one folder: the 3 stored breaks plus 1 give 4/10, and the death
        // achievement from the first run pays no diamond again.
        server.run("join Steve", "break Steve 3", "die Steve");
        String out = server.run("join Steve", "break Steve", "die Steve");
        assertTrue(out.contains("action bar: §eКопай, шахтер! (1)§f: §a4§7/§a10"));
        assertFalse(out.contains("DIAMOND"));
    }

    @Test
    public void progressReachesTheActionBarUnchanged() throws Exception {
        File config = new File(server.newFolder("plugins", "CustomAchievements"), "config.yml");
        // The config is written before the first start. The expected line checks that the quotes
        // and the single backslash in the message reach the action bar as written.
        Files.write(config.toPath(), "messages: {achievement: {progress: 'Say \"hi\" \\ %current%/%max%'}}".getBytes());
        assertTrue(server.run("join Steve", "break Steve").endsWith("[Steve] packet action bar: Say \"hi\" \\ 1/10"));
    }
}
