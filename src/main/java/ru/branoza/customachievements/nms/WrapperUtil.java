/*
 * Static helpers that resolve server and CraftBukkit classes under the running server's version
 * package and test which release that version names. Unlike Wrapper, a missing class raises an
 * unchecked exception instead of yielding null.
 */
package ru.branoza.customachievements.nms;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public final class WrapperUtil {

    public static final String VERSION = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];

    /**
     * Uses each argument's runtime class, so primitives become wrapper types and a null element
     * throws.
     */
    public static Class<?>[] toClasses(Object... elements){
        List<Class<?>> classes = new ArrayList<>();
        for(Object element : elements)
            classes.add(element.getClass());
        return classes.toArray(new Class[0]);
    }

    public static Class<?> getNmsClass(String className){
        try {
            return Class.forName("net.minecraft.server." + VERSION + "." + className);
        } catch (ClassNotFoundException ex) {
            throw new RuntimeException();
        }
    }

    public static Class<?> getBukkitClass(String packageName, String className){
        try {
            return Class.forName("org.bukkit.craftbukkit." + VERSION + "." +
                    (packageName == null || packageName.equals("") ? "" : packageName + ".") +
                    className);
        } catch (ClassNotFoundException ex) {
            throw new RuntimeException();
        }
    }

    public static boolean is1_12(){
        return VERSION.contains("_12_");
    }

    public static boolean is1_13(){
        return VERSION.contains("_13_");
    }

    public static boolean is1_14(){
        return VERSION.contains("_14_");
    }

    public static boolean is1_8(){
        // The leading underscore keeps v1_18_R1 from matching, since its 8 follows a 1, while
        // v1_8_R3 contains _8_.
        return VERSION.contains("_8_");
    }

    public static boolean is1_9(){
        return VERSION.contains("_9_");
    }

    public static boolean is1_10(){
        return VERSION.contains("_10_");
    }

    public static boolean is1_7(){
        return VERSION.contains("_7_");
    }
}
