/*
 * Plugin entry point: on enable it saves itself for static lookup, hands the "deathswap" command
 * to swapcommand and registers OnDie's listeners; its own onCommand broadcasts only for
 * "deathswapstart".
 */
package me.fensalia.deathswap;

import me.fensalia.deathswap.commands.swapcommand;
import me.fensalia.deathswap.listener.OnDie;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class DeathSwap extends JavaPlugin {

    /**
     * Set in onEnable, so getInstance returns null before the plugin is enabled.
     */
    private static DeathSwap INSTANCE;

    @Override
    public void onEnable() {
        // Plugin startup logic
        INSTANCE = this;
        getCommand("deathswap").setExecutor(new swapcommand());
        Bukkit.getServer().getPluginManager().registerEvents(new OnDie(), this);
    }

    public static DeathSwap getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (command.getName().equalsIgnoreCase("deathswapstart")){

            Bukkit.broadcastMessage("TEST");

        }
        // Returning true stops Bukkit from showing the command's usage message.
        return true;
    }

}
