/*
 * Each run starts a new JVM on the server's class path, with the rule's temporary folder as the
 * working directory, feeds it the lines and returns everything it printed, stderr included. Files
 * the plugin writes stay in that folder, so a later run in the same test reads them.
 */
package ru.branoza.customachievements;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.rules.TemporaryFolder;

/**
 * A folder of its own in which the stand-in server runs the built plug-in on the typed lines.
 */
public class StandInServer extends TemporaryFolder {

    public String run(String... lines) throws Exception {
        String server = new File(Bukkit.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", server,
                CraftServer.class.getName(), new File("target/classes").getAbsolutePath())
                .directory(getRoot()).redirectErrorStream(true).start();
        // Closing stdin ends the server's read loop, so the process exits after the last line.
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            in.write(String.join("\n", lines));
        }
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            return out.lines().collect(Collectors.joining("\n"));
        }
    }

    public static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so a match at the very end still counts: "abab"
        // split on "ab" gives 3 pieces, so the count is 2.
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
