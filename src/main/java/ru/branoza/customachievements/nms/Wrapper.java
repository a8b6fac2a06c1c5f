/*
 * Provides reflection helpers for reaching version-specific server classes and a player's network
 * connection, plus an abstract send that subclasses implement per player. getNMSClass builds a
 * class name under the running server's version package, getObject constructs by exact parameter
 * types, getConnection goes from the player's handle to its playerConnection field, and
 * invokeMethod calls a named method. Each helper prints exceptions and returns null instead of
 * throwing. sendAll calls send once per online player.
 */
package ru.branoza.customachievements.nms;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.branoza.customachievements.utils.ReflectionUtil;

public abstract class Wrapper {

    /**
     * Takes the fourth dot-separated segment of the server class's package, so that package needs
     * at least four segments or class initialization fails.
     */
    public static final String SERVER_VERSION =
            Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
    /**
     * Instance with a no-op send, letting static code reach the instance helpers.
     */
    public static final Wrapper EMPTY_WRAPPER = new Wrapper() {
        @Override
        public void send(Player player) {

        }
    };

    public Class<?> getNMSClass(String className){

        String name = "net.minecraft.server." + SERVER_VERSION + "." + className;

        Class<?> nmsClass = null;

        try {
            nmsClass = Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return nmsClass;
    }

    public Object getObject(Class<?> nmsClass, Class<?>[] superClasses, Object... args){
        try {
            Constructor<?> constructor = nmsClass.getConstructor(superClasses);
            return constructor.newInstance(args);
        } catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public Object getConnection(Player player){
        try {
            Method handle = player.getClass().getMethod("getHandle");
            Object nmsPlayer = handle.invoke(player);
            Field field = nmsPlayer.getClass().getField("playerConnection");
            return field.get(nmsPlayer);
        } catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public Object invokeMethod(Object obj, String methodName, Class<?>[] superClasses, Object... args){
        try {
            Method method = ReflectionUtil.getMethod(obj.getClass(), methodName, superClasses);
            return method.invoke(obj, args);
        } catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public Object invokeMethod(Object obj, String methodName){
        return invokeMethod(obj, methodName, new Class[0]);
    }

    public abstract void send(Player player);

    public void sendAll(){
        for(Player player : Bukkit.getOnlinePlayers())
            send(player);
    }
}
