/* Stand-in for the Bukkit API, not the real one: the static door to the one stand-in Server. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    /** The online player of exactly that name, else null. */
    public static Player getPlayerExact(String name) {
        return server.getPlayerExact(name);
    }
}
