/* Stand-in for the Bukkit API, not the real one: the base of a plug-in's main class. */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {

    private String name;
    private FileConfiguration config;

    /** Called by the stand-in server before onEnable, with the name that plugin.yml gives. */
    public final void init(String name) {
        this.name = name;
    }

    public void onEnable() {
    }

    /** Gets this plug-in's commands that have no executor of their own. */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    /** The command of that name, or null when plugin.yml does not declare it. */
    public PluginCommand getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }

    /** plugins/NAME/config.yml under the working folder, each key it lacks taken from the shipped config.yml. */
    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"),
                        Path.of("plugins", name, "config.yml"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
