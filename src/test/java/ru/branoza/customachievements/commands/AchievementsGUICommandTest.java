/*
 * Opens the /achievements menu in StandInServer and checks the printed chest contents, the refusal
 * for the console, and click cancelling.
 */
package ru.branoza.customachievements.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.branoza.customachievements.StandInServer.count;

import org.junit.Rule;
import org.junit.Test;

import ru.branoza.customachievements.StandInServer;

public class AchievementsGUICommandTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void showsEveryAchievementWithTheProgress() throws Exception {
        // After 3 breaks the first menu shows 3/10 and not received; 7 more breaks complete tier
        // 1, so the second menu shows 10/10 and received.
        String out = server.run("join Steve", "break Steve 3", "command Steve achievements", "break Steve 7",
                "command Steve achievements");
        assertEquals(2, count(out, "[Steve] opens \"§8Достижения\" (54 slots)"));
        // Each icon prints as a line that starts with two spaces after a newline, so 94 means 47
        // icons in each of the two menus, slots 0 to 46.
        assertEquals(94, count(out, "\n  "));
        assertTrue(out.contains("\n  0: SKULL_ITEM | Смерть неизбежна! | §7Для выполнения задания Вам нужно умереть."));
        assertTrue(out.contains("\n  1: COBBLESTONE | Копай, шахтер! (1) | §7Вам нужно сломать 10 блоков. Награда: §b1 алмаз"
                + " | §fПрогресс: §a3§7/§a10 | §fСтатус: §cне получено"));
        assertTrue(out.contains("Прогресс: §a10§7/§a10 | §fСтатус: §aполучено"));
        assertTrue(out.contains("\n  46: WORKBENCH | Ремесленник | §7Создайте в верстаке iron_sword."));
    }

    @Test
    public void refusesTheConsole() throws Exception {
        String out = server.run("command console achievements");
        assertTrue(out.contains("\n§cЭта команда доступна только игрокам!"));
        assertFalse(out.contains("opens"));
    }

    @Test
    public void cancelsClicksInTheMenu() throws Exception {
        // A click needs an open inventory, so the command must come before it.
        assertTrue(server.run("join Steve", "command Steve achievements", "click Steve 0").endsWith("[Steve] click 0 cancelled"));
    }
}
