// Stand-in for a Minecraft server class: it prints the chat packets sent to the player.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {

    private static final String[] POSITIONS = {"chat", "system", "action bar"};

    private final String name;

    public PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(Packet packet) {
        PacketPlayOutChat chat = (PacketPlayOutChat) packet;
        System.out.println("[" + name + "] packet " + POSITIONS[chat.type] + ": " + chat.component.getText());
    }
}
