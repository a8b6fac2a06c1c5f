/*
 * Builds a server packet by reflection from a class name, constructor parameter types and
 * arguments, then sends it to one player's connection. A new packet is built on each getPacket
 * call, and any failure during send is printed and swallowed.
 */
package ru.branoza.customachievements.nms;

import org.bukkit.entity.Player;

public abstract class PacketWrapper extends Wrapper {

    private String packetName;
    private Object[] packetArguments;
    private Class<?>[] superClasses;

    public PacketWrapper(String packetName, Class<?>[] superClasses, Object... packetArguments){
        this.packetName = packetName;
        this.packetArguments = packetArguments;
        this.superClasses = superClasses;
    }

    public Object getPacket(){
        // Arguments must match superClasses in order and count, or getObject prints the error and
        // returns null.
        return getObject(getNMSClass(packetName), superClasses, packetArguments);
    }

    @Override
    public void send(Player player) {
        try {
            Object packetObj = getPacket();
            invokeMethod(getConnection(player), "sendPacket", new Class[]{getNMSClass("Packet")}, packetObj);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
