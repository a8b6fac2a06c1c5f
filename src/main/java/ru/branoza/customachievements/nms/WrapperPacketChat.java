/*
 * Builds a chat packet carrying one plain-text message and a byte type. The message is wrapped in
 * a JSON object with a text field, then parsed into a chat component by method a of the component
 * type's first nested class.
 */
package ru.branoza.customachievements.nms;

import java.lang.reflect.Method;

public class WrapperPacketChat extends PacketWrapper {

    private static Object getIChatComponent(String message){
        try {
            Class<?> ichat = EMPTY_WRAPPER.getNMSClass("IChatBaseComponent");
            Class<?> chatSerializer = ichat.getClasses()[0];
            Method serializeMethod = chatSerializer.getMethod("a", String.class);
            // escape the message so it stays a plain JSON string value
            String escaped = String.valueOf(message).replace("\\", "\\\\").replace("\"", "\\\"");
            // For example, message say "hi" becomes {"text":"say \"hi\""}, and a null message
            // becomes the text null.
            return serializeMethod.invoke(chatSerializer, "{\"text\":\"" + escaped + "\"}");
        } catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public WrapperPacketChat(String message, byte type){
        super("PacketPlayOutChat", new Class[]{EMPTY_WRAPPER.getNMSClass("IChatBaseComponent"), Byte.TYPE},
                getIChatComponent(message), type);
    }
}
