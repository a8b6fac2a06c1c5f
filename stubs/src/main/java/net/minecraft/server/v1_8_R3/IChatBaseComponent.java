// Stand-in for a Minecraft server class.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class IChatBaseComponent {

    private final String text;

    public IChatBaseComponent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public static class ChatSerializer {

        /**
         * Reads a JSON component such as {"text":"..."}; JSON is also YAML.
         */
        public static IChatBaseComponent a(String json) {
            Map<?, ?> map = new Yaml().load(json);
            return new IChatBaseComponent(String.valueOf(map.get("text")));
        }
    }
}
