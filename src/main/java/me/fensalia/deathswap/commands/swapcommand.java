/*
 * Handles the /ds command that runs a two-player swap game on a Bukkit server. Senders pick the
 * two players with "p1 set" and "p2 set", which put them into static role lists. "start" marks
 * both as in game and schedules one repeating swap task plus ten countdown tasks on the
 * main-thread scheduler, keeping their IDs in static fields. "forcestop" cancels those tasks by ID
 * and clears the lists so a new game can be set up. The static lists and task IDs persist between
 * calls, so players must be set before start, and start must run before forcestop has anything to
 * cancel.
 */
package me.fensalia.deathswap.commands;

import java.util.ArrayList;

import me.fensalia.deathswap.DeathSwap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Every field that holds game state is static, so all instances of this executor share it, and it
 * persists from one command call to the next.
 */
public class swapcommand implements CommandExecutor  {

    DeathSwap plugin;

    /**
     * Each field holds the ID returned by scheduleSyncRepeatingTask in start: task1 is the swap,
     * and task2 to task11 are the countdown messages from 10 down to 1 seconds. Forcestop cancels
     * all eleven by these IDs, so any new repeating task added to start needs its own field and a
     * matching cancel there.
     */
    public static int task1;
    public static int task2;
    public static int task3;
    public static int task4;
    public static int task5;
    public static int task6;
    public static int task7;
    public static int task8;
    public static int task9;
    public static int task10;
    public static int task11;


    public swapcommand(DeathSwap plugin){
        this.plugin = plugin;
    }

    public swapcommand(){

    }

    /**
     * The p1 set branch appends to this list and never adds the same player twice. Start and
     * forcestop read only element 0, and only forcestop removes entries, so element 0 stays the
     * first player set until a forcestop.
     */
    public static ArrayList<Player> player1_list = new ArrayList<>();
    /**
     * Second-player counterpart of player1_list, with the same rules. The set branches check the
     * other list first, so one player can't hold both roles.
     */
    public static ArrayList<Player> player2_list= new ArrayList<>();

    /**
     * A non-empty list here is what start and forcestop treat as "a game is running". Start fills
     * it, and forcestop clears it.
     */
    public static ArrayList<Player> players_ingame= new ArrayList<>();



    /**
     * Dispatches on sender type, then permission, then the number of arguments. No arguments shows
     * the command list, one is a subcommand, two is always rejected, three is "p1 set" or "p2
     * set", and more than three is an error. It returns true on every path, so Bukkit never falls
     * back to printing the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players go through the permission check and the subcommands. Any other sender, such
        // as the console, always gets the command list printed at the end.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // One permission node covers every subcommand, so a player who lacks it can't even see
            // the help or info text.
            if (player.hasPermission("death.swap")) {
                // A bare /ds prints the same list as /ds help, so an edit to one list should be
                // copied to the other two copies.
                if (args.length == 0) {
                    player.sendMessage("-----------------------------------------------------------------");
                    player.sendMessage("                                     " + ChatColor.RED + "" + ChatColor.BOLD + "COMMANDS");
                    player.sendMessage(ChatColor.AQUA + "/ds p1 set <player>" + ChatColor.GRAY + " <-- Set First Player");
                    player.sendMessage(ChatColor.AQUA + "/ds p2 set <player>" + ChatColor.GRAY + " <-- Set Second Player");
                    player.sendMessage(ChatColor.AQUA + "/ds help" + ChatColor.GRAY + " <-- Show this Message");
                    player.sendMessage(ChatColor.AQUA + "/ds info" + ChatColor.GRAY + " <-- Show how to play");
                    player.sendMessage(ChatColor.AQUA + "/ds start" + ChatColor.GRAY + " <-- Start game");
                    player.sendMessage(ChatColor.AQUA + "/ds forcestop" + ChatColor.GRAY + " <-- forcestop the game if it doesn't do Automatically");
                    player.sendMessage("-----------------------------------------------------------------");


                } else if (args.length == 1) {
                    // Subcommand names are compared without case, so START and Start both work.
                    if(args[0].equalsIgnoreCase("start")){
                        // A second start would schedule a second set of tasks and overwrite the
                        // stored IDs, so forcestop could no longer cancel the first set.
                        if(!players_ingame.isEmpty()){
                            sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Game is already started");
                        }else if(!player1_list.isEmpty()){
                            if(!player2_list.isEmpty()){
                                // The players are captured as final locals, and the scheduled
                                // runnables keep these exact references for the whole game. Later
                                // changes to the lists don't affect a game that is already
                                // running.
                                final Player p1 = player1_list.get(0).getPlayer();
                                final Player p2 = player2_list.get(0).getPlayer();

                                // Both values are read once, here, so a config change only applies
                                // to the next start. Each minute is 1200 ticks (20 ticks a
                                // second). The countdown delays subtract up to 200 ticks from the
                                // first-swap time, which stays positive when firstSwapMinutes is
                                // at least 1. For example, 1 minute puts the 10-second message at
                                // tick 1000.
                                int firstSwapMinutes = DeathSwap.getInstance().getConfig().getInt("Time for first swap");
                                int swapIntervalMinutes = DeathSwap.getInstance().getConfig().getInt("Time In Between swaps");

                                // Adding both players makes players_ingame non-empty. The guard
                                // above then rejects a second start, and forcestop will act.
                                players_ingame.add(p1);
                                players_ingame.add(p2);

                                // The start message goes to everyone on the server, not only to
                                // the two players.
                                Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "THE GAME HAS STARTED U WILL BE SWAPPED IN " + firstSwapMinutes + " MINUTES.");


                                // Swap task. It first fires after firstSwapMinutes, then every
                                // swapIntervalMinutes. For example, 5 and 3 give a delay of 6000
                                // ticks and a period of 3600 ticks.
                                task1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        // Both locations are read before either teleport. If loc1
                                        // were read after p1 had already moved, it would hold p2's
                                        // own position, and p2 would stay where it was.
                                        Location loc1 = p1.getLocation();
                                        Location loc2 = p2.getLocation();
                                        p1.teleport(loc2);
                                        p2.teleport(loc1);
                                        // Every swap is announced to the whole server through a
                                        // broadcast.
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "SWAPPING!!");
                                    }


                                }, firstSwapMinutes*1200L, swapIntervalMinutes*1200L);


                                // Countdown tasks share the swap period and start 200, 180, ... 20
                                // ticks (10 to 1 seconds) before the first swap. This keeps every
                                // later countdown aligned with every later swap. With a 5-minute first swap the
                                // "10 seconds" message fires at tick 5800, 200 ticks before the
                                // swap at 6000.
                                task2 =  Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 10 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-200L, swapIntervalMinutes*1200L);

                                // This task and the ones below follow the same pattern, each 20
                                // ticks (one second) closer to the swap. For example, 180 ticks
                                // before gives the 9-second message.
                                task3 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 9 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-180L, swapIntervalMinutes*1200L);

                                task4 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 8 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-160L, swapIntervalMinutes*1200L);

                                task5 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 7 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-140L, swapIntervalMinutes*1200L);

                                task6 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 6 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-120L, swapIntervalMinutes*1200L);

                                task7 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 5 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-100L, swapIntervalMinutes*1200L);

                                task8 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 4 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-80L, swapIntervalMinutes*1200L);

                                task9 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 3 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-60L, swapIntervalMinutes*1200L);

                                task10 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 2 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-40L, swapIntervalMinutes*1200L);

                                // This is the last countdown message, 20 ticks before each swap.
                                // It uses the same period as task1, so it keeps leading every
                                // later swap by exactly one second.
                                task11 = Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                                    @Override
                                    public void run() {
                                        Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Swapping in 1 seconds");

                                    }


                                }, (firstSwapMinutes*1200L)-20L, swapIntervalMinutes*1200L);


                            }else{
                                // This error is broadcast to all online players, not sent only to
                                // whoever ran start.
                                Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Please select the second player" );

                            }
                        }else{
                            // This is reached when no first player is set; the second list isn't
                            // checked on this path.
                            Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Please select the first player" );
                        }







                    }



                    else if(args[0].equalsIgnoreCase("help")){
                            // This is the same command list as a bare /ds and the non-player
                            // branch.
                            player.sendMessage("-----------------------------------------------------------------");
                            player.sendMessage("                                     " + ChatColor.RED + "" + ChatColor.BOLD + "COMMANDS");
                            player.sendMessage(ChatColor.AQUA + "/ds p1 set <player>" + ChatColor.GRAY + " <-- Set First Player");
                            player.sendMessage(ChatColor.AQUA + "/ds p2 set <player>" + ChatColor.GRAY + " <-- Set Second Player");
                            player.sendMessage(ChatColor.AQUA + "/ds help" + ChatColor.GRAY + " <-- Show this Message");
                            player.sendMessage(ChatColor.AQUA + "/ds info" + ChatColor.GRAY + " <-- Show how to play");
                        player.sendMessage(ChatColor.AQUA + "/ds start" + ChatColor.GRAY + " <-- Start game");
                        player.sendMessage(ChatColor.AQUA + "/ds forcestop" + ChatColor.GRAY + " <-- forcestop the game if it doesn't do Automatically");
                            player.sendMessage("-----------------------------------------------------------------");

                    }else if(args[0].equalsIgnoreCase("info")){
                            // These lines are fixed text, while the real timings come from the two
                            // config values that start reads.
                            player.sendMessage("-----------------------------------------------------------------");
                            player.sendMessage("                                     " +ChatColor.GOLD + "" + ChatColor.MAGIC + "T" + ChatColor.AQUA + "" + ChatColor.BOLD +"DEATH SWAP BY JORDAN" + ChatColor.GOLD + "" + ChatColor.MAGIC +"T");
                            player.sendMessage(ChatColor.LIGHT_PURPLE + "In this minigame you and your friend teleport to each other every 5 minutes.");
                            player.sendMessage(ChatColor.LIGHT_PURPLE + "Your Goal is to kill the other player when you swap.");
                            player.sendMessage(ChatColor.LIGHT_PURPLE + "The first Player to Kill the other one WINS!");
                            player.sendMessage(ChatColor.GREEN + "You can do '/ds help' for more information regarding commands");
                            player.sendMessage("-----------------------------------------------------------------");



                    }else if(args[0].equalsIgnoreCase("forcestop")){
                        // The check is players_ingame, the flag set by start. Without it, reading
                        // element 0 below would fail on an empty role list.
                        if(!players_ingame.isEmpty()) {


                            // Only start and the set branches touch these lists, and only this
                            // branch removes from them. So element 0 here is the same pair that
                            // start scheduled tasks for.
                            Player p1 = player1_list.get(0).getPlayer();
                            Player p2 = player2_list.get(0).getPlayer();
                            // The stop message is broadcast first, before the tasks are cancelled,
                            // but both happen in the same call.
                            Bukkit.broadcastMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + "Game has Successfully restarted , You can Play again! ");
                            // The tasks are cancelled by their stored IDs. All eleven have to be
                            // cancelled, or a leftover countdown would keep broadcasting after the
                            // game ends.
                            Bukkit.getScheduler().cancelTask(task1);
                            Bukkit.getScheduler().cancelTask(task2);
                            Bukkit.getScheduler().cancelTask(task3);
                            Bukkit.getScheduler().cancelTask(task4);
                            Bukkit.getScheduler().cancelTask(task5);
                            Bukkit.getScheduler().cancelTask(task6);
                            Bukkit.getScheduler().cancelTask(task7);
                            Bukkit.getScheduler().cancelTask(task8);
                            Bukkit.getScheduler().cancelTask(task9);
                            Bukkit.getScheduler().cancelTask(task10);
                            Bukkit.getScheduler().cancelTask(task11);
                            // Removing the players from both role lists lets new players be set.
                            // Emptying players_ingame lets a later start pass its already-started
                            // check.
                            player1_list.remove(p1);
                            player2_list.remove(p2);
                            players_ingame.remove(p1);
                            players_ingame.remove(p2);
                        }else{
                            sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.AQUA + "Game is not started");

                        }
                    }else if(args[0].equalsIgnoreCase("test")){
                        int firstSwapMinutes = DeathSwap.getInstance().getConfig().getInt("Time for first swap");

                        Bukkit.getScheduler().scheduleSyncRepeatingTask(DeathSwap.getInstance(), new Runnable() {
                            @Override
                            public void run() {
                                Bukkit.broadcastMessage("hi");
                            }


                        }, (firstSwapMinutes*4L), (firstSwapMinutes*8L)-20L);


                    }else {
                        // This catches any single argument that isn't one of the subcommands
                        // above.
                        sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + " Do /ds help for list of commands");

                    }

                } else if (args.length == 2) {
                    // No subcommand takes exactly two arguments, so this only prints the usage
                    // hint.
                    player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + " Do /ds help for list of commands");


                } else if (args.length == 3) {
                    // Expects the form "p1 set <name>". The second word is checked
                    // case-insensitively, and the branch below handles the same form for p2.
                    if (args[0].equalsIgnoreCase("p1")) {
                        if (args[1].equalsIgnoreCase("set")) {
                            // getPlayerExact looks among online players for an exact name match
                            // and returns null when there is none.
                            Player player1 = Bukkit.getPlayerExact(args[2]);
                            // The other role list is checked first, so a player already set as
                            // second is refused here. A null lookup result isn't in the list and
                            // moves on to the instanceof check.
                            if (!player2_list.contains(player1)) {

                                // instanceof is false for null, so an unknown or offline name
                                // takes the "is not a Player" path.
                                if (player1 instanceof Player) {
                                    // This stops the same player from being added twice. A
                                    // different player can still be appended, but start will only
                                    // use the first one in the list.
                                    if(!player1_list.contains(player1)) {

                                        player1_list.add(player1);
                                        // The chosen player and the sender are told separately.
                                        // When the sender picks themselves, they get both
                                        // messages.
                                        player1.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.GREEN + "You are the first player");
                                        sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.GREEN + player1.getName() + " is your first player");
                                    }else{
                                        player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.GREEN + player1.getName() + ChatColor.AQUA + " is already the First Player");

                                    }

                                } else {
                                    player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.RED + args[2] + ChatColor.AQUA + " is not a Player");

                                }
                            } else {
                                sender.sendMessage(ChatColor.RED + player1.getName() + "is already your second player player");

                            }
                        } else {
                            player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + " Do /ds help for list of commands");
                        }


                    } else if (args[0].equalsIgnoreCase("p2")) {
                        if (args[1].equalsIgnoreCase("set")) {

                            // Mirror of the p1 branch, with the roles swapped: the same lookup,
                            // the same other-role check, and the same rule against duplicates.
                            Player player2 = Bukkit.getPlayerExact(args[2]);
                            if (!player1_list.contains(player2)) {

                                // As in the p1 branch, a null lookup fails this check, so unknown
                                // names get the "is not a Player" reply.
                                if (player2 instanceof Player) {
                                    if(!player2_list.contains(player2)) {
                                        // Start reads element 0 of this list as p2, so only the
                                        // first player added here takes part in the next game.
                                        player2_list.add(player2);
                                        player2.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.GREEN + "You are the second player");
                                        sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.GREEN + player2.getName() + " is your second player");


                                    }else{
                                        player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.GREEN + player2.getName() + ChatColor.AQUA + " is already the Second Player");

                                    }

                                } else {
                                    player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.RED + args[2] + ChatColor.AQUA + " is not a Player");

                                }
                            }else{
                                // This is reached when the named player already holds the
                                // first-player role.
                                sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " : " + ChatColor.RED  + player2.getName() + "is already your first player");

                            }
                        } else {
                            player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + " Do /ds help for list of commands");
                        }


                    } else {
                        // This handles three arguments whose first word is neither p1 nor p2.
                        player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + " Do /ds help for list of commands");
                    }


                } else if (args.length > 3) {
                    // Four or more arguments always get this error, whatever they are.
                    player.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "] :" + ChatColor.RED + "ERROR" + ChatColor.WHITE + " :" + ChatColor.AQUA + " Do /ds help for list of commands");

                }
            }
            else {
                // Players without the permission get these two lines and nothing else; no
                // subcommand runs.
                sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + " You Dont Have Permission to Execute this Command");
                sender.sendMessage("[" + ChatColor.RED + "" + ChatColor.BOLD + "DEATH" + ChatColor.GOLD + "" + ChatColor.BOLD + " SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE + " :" + ChatColor.AQUA + " You can use Luck Perms or Op yourself");


            }


        }else{
            // Non-player senders can't run any subcommand and always see this list, whatever
            // arguments they pass.
            sender.sendMessage("-----------------------------------------------------------------");
            sender.sendMessage("                                     " + ChatColor.RED + "" + ChatColor.BOLD + "COMMANDS");
            sender.sendMessage(ChatColor.AQUA + "/ds p1 set <player>" + ChatColor.GRAY + " <-- Set First Player");
            sender.sendMessage(ChatColor.AQUA + "/ds p2 set <player>" + ChatColor.GRAY + " <-- Set Second Player");
            sender.sendMessage(ChatColor.AQUA + "/ds help" + ChatColor.GRAY + " <-- Show this Message");
            sender.sendMessage(ChatColor.AQUA + "/ds info" + ChatColor.GRAY + " <-- Show how to play");
            sender.sendMessage(ChatColor.AQUA + "/ds start" + ChatColor.GRAY + " <-- Start game");
            sender.sendMessage(ChatColor.AQUA + "/ds forcestop" + ChatColor.GRAY + " <-- forcestop the game if it doesn't do Automatically");
            sender.sendMessage("-----------------------------------------------------------------");

        }

        // Returning true tells Bukkit the command was handled, so its own usage message never
        // appears, even after an error reply.
        return true;


    }
}
