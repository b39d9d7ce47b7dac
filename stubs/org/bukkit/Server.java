// Stand-in for the game server, and the program's start (see README.md).
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private List<String> players;

    /**
     * Exact, case-sensitive match only; Bukkit's also ignores case and matches a name prefix.
     */
    public Player getPlayer(String name) {
        return players.contains(name) ? new Player(name) : null;
    }

    /**
     * Bukkit's Server has no main; here it loads plugin.yml's plugin and runs each stdin line as
     * sender, command and arguments.
     */
    public static void main(String[] args) throws Exception {
        Bukkit.server = new Server();
        Bukkit.server.players = Arrays.asList(args);
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        plugin.config = new FileConfiguration(new File(plugin.dataFolder, "config.yml"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            CommandSender sender = words[0].equals("console") ? new CommandSender("console") : Bukkit.server.getPlayer(words[0]);
            String label = words[1].replaceFirst("^/", "");
            Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(label);
            if (sender == null) {
                System.out.println(words[0] + " is not online");
            } else if (command == null) {
                sender.sendMessage("Unknown command");
            } else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage((String) command.get("usage"));
            }
        }
        plugin.onDisable();
    }
}
