/* Stand-in for the Bukkit API, not the real one: a command that plugin.yml declares. */
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

    private final JavaPlugin plugin;
    private CommandExecutor executor;

    public PluginCommand(String name, JavaPlugin plugin) {
        super(name);
        this.plugin = plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the command's own executor, or its plug-in's onCommand when it has none. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        return (executor != null ? executor : plugin).onCommand(sender, this, label, args);
    }
}
