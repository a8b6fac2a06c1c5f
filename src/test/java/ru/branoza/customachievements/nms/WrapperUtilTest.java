/*
 * Checks WrapperUtil's version string, its version tests, and its lookups of server classes by
 * package and name, including the failure for an unknown name.
 */
package ru.branoza.customachievements.nms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

public class WrapperUtilTest {

    @Test
    public void findsTheServersVersionAndClasses() {
        // Constructing CraftServer passes it to Bukkit.setServer before WrapperUtil is first used.
        new CraftServer();
        assertEquals("v1_8_R3", WrapperUtil.VERSION);
        assertTrue(WrapperUtil.is1_8());
        assertFalse(WrapperUtil.is1_7() || WrapperUtil.is1_9() || WrapperUtil.is1_10() || WrapperUtil.is1_12()
                || WrapperUtil.is1_13() || WrapperUtil.is1_14());
        assertEquals(PacketPlayOutChat.class, WrapperUtil.getNmsClass("PacketPlayOutChat"));
        assertEquals(CraftPlayer.class, WrapperUtil.getBukkitClass("entity", "CraftPlayer"));
        // A null package resolves straight under the versioned craftbukkit package.
        assertEquals(CraftServer.class, WrapperUtil.getBukkitClass(null, "CraftServer"));
        // An unknown name must end in an unchecked exception.
        try {
            WrapperUtil.getNmsClass("Missing");
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
