/*
 * Stand-in for a Minecraft server, not the real one: it loads the plug-in that plugin.yml on the
 * classpath names, keeps the online players and their commands, and prints what it is sent, one line
 * each, with colour codes dropped.
 */
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Consumer<String> out;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    /** Becomes the server that Bukkit answers for, printing each line to out. */
    public Server(Consumer<String> out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Creates plugin.yml's main class, registers each declared command under its name and aliases, then enables it. */
    @SuppressWarnings("unchecked")
    public void load() throws ReflectiveOperationException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        declared.forEach((name, entry) -> {
            PluginCommand command = new PluginCommand(name, plugin);
            commands.put(name, command);
            for (Object alias : (List<Object>) entry.getOrDefault("aliases", List.of())) {
                commands.put(alias.toString(), command);
            }
        });
        plugin.onEnable();
    }

    public void print(String line) {
        out.accept(line.replaceAll("\u00a7.", ""));
    }

    public void broadcastMessage(String message) {
        print("[broadcast] " + message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    /** A player joins, standing at 0 64 0. */
    public void join(String name) {
        players.put(name, new Player(name, new Location(0, 64, 0)));
    }

    /** Runs a typed command line, given without its slash. */
    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The player dies: the death handlers run, then the event's death message is broadcast. */
    public void kill(Player player) {
        PlayerDeathEvent event = new PlayerDeathEvent(player, player.getName() + " died");
        pluginManager.callEvent(event);
        broadcastMessage(event.getDeathMessage());
    }
}
