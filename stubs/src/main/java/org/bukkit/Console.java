/*
 * Stand-in for a Minecraft server's console, not the real one: loads the plug-in on a stand-in Server
 * and reads lines from standard input to drive it (see the README).
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.entity.Player;

public class Console {

    private final Server server;

    public Console(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out::println);
        server.load();
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                console.type(line);
            } catch (RuntimeException e) {
                server.print("[error] " + line + ": " + e);
            }
        }
    }

    /** join NAME, op NAME, tp NAME X Y Z, kill NAME, wait TICKS, /COMMAND ARGS or NAME /COMMAND ARGS. */
    public void type(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
        } else if (words.length == 2 && words[0].equals("join")) {
            server.join(words[1]);
        } else if (words.length == 2 && words[0].equals("wait")) {
            server.getScheduler().advance(Long.parseLong(words[1]));
        } else if (words.length > 1 && words[1].startsWith("/")) {
            Player player = player(words[0]);
            server.dispatchCommand(player, line.trim().substring(words[0].length()).trim().substring(1));
        } else if (words.length == 2 && words[0].equals("op")) {
            player(words[1]).setOp(true);
        } else if (words.length == 5 && words[0].equals("tp")) {
            player(words[1]).teleport(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                    Double.parseDouble(words[4])));
        } else if (words.length == 2 && words[0].equals("kill")) {
            server.kill(player(words[1]));
        } else if (!line.isBlank()) {
            server.print("Unknown line: " + line);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException("no player named " + name + " is online");
        }
        return player;
    }
}
