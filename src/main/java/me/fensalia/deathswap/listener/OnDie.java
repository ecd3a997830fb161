/*
 * Ends a two-player death swap round when one of the paired players dies. On each player death it
 * reads the shared static state in swapcommand: the first entry of each player list forms the
 * current pair, and players_ingame must be non-empty. If the dead player is one of the pair, it
 * replaces the death message with the winner's name, cancels the eleven scheduled task IDs,
 * removes both players from the shared lists and shows each player a winner or loser title.
 */
package me.fensalia.deathswap.listener;

import me.fensalia.deathswap.DeathSwap;
import me.fensalia.deathswap.commands.swapcommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Must be registered as a Bukkit listener for the onDie handler to receive events.
 */
public class OnDie implements Listener {
   DeathSwap plugin;
   public OnDie(DeathSwap plugin){
       this.plugin = plugin;
   }

    /**
     * Leaves plugin null.
     */
    public OnDie() {
    }

    /**
     * Any other player's death matches neither branch and keeps the default death message.
     */
    @EventHandler
    public void onDie(PlayerDeathEvent e){

       // No game running: nothing to look up
       if(swapcommand.player1_list.isEmpty() || swapcommand.player2_list.isEmpty()){
           return;
       }
       // Only index 0 of each list is read, so the pair is the first entry in each list.
       Player p1 = swapcommand.player1_list.get(0).getPlayer();
       Player p2 = swapcommand.player2_list.get(0).getPlayer();
       // Both lists can be non-empty while no round is active, so players_ingame is checked as
       // well.
       if(swapcommand.players_ingame.isEmpty() == false){

           // If the first player died, the second player is the winner.
           if(e.getEntity().getPlayer().equals(p1)){

               e.setDeathMessage("["+ ChatColor.RED + "" + ChatColor.BOLD + "DEATH"+ ChatColor.GOLD+""+ChatColor.BOLD+" SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE +" :" + ChatColor.GREEN + p2.getName() +
                       ChatColor.AQUA+" IS THE WINNER!");
               //Code to stop the scheduled tasks
               Bukkit.getScheduler().cancelTask(swapcommand.task1);
               Bukkit.getScheduler().cancelTask(swapcommand.task2);
               Bukkit.getScheduler().cancelTask(swapcommand.task3);
               Bukkit.getScheduler().cancelTask(swapcommand.task4);
               Bukkit.getScheduler().cancelTask(swapcommand.task5);
               Bukkit.getScheduler().cancelTask(swapcommand.task6);
               Bukkit.getScheduler().cancelTask(swapcommand.task7);
               Bukkit.getScheduler().cancelTask(swapcommand.task8);
               Bukkit.getScheduler().cancelTask(swapcommand.task9);
               Bukkit.getScheduler().cancelTask(swapcommand.task10);
                Bukkit.getScheduler().cancelTask(swapcommand.task11);

               // Entries are removed only after the tasks are cancelled.
               swapcommand.player1_list.remove(p1);
               swapcommand.player2_list.remove(p2);
               swapcommand.players_ingame.remove(p1);
               swapcommand.players_ingame.remove(p2);

               // The empty string between two ChatColor values makes the expression string
               // concatenation, since two enum values cannot be added. Fade-in, stay and fade-out
               // are in ticks: 20, 100 and 20, which is 1, 5 and 1 seconds at 20 ticks per second.
               p2.sendTitle(ChatColor.GREEN+""+ChatColor.BOLD+"WINNER",ChatColor.RED + "Looser: " + p1.getName(), 20,100,20);
               p1.sendTitle(ChatColor.RED+""+ChatColor.BOLD+"LOOSER",ChatColor.GREEN + "Winner: " + p2.getName(), 20,100,20);


           } else if (e.getEntity().getPlayer().equals(p2)){

               // Mirror of the first branch with the roles swapped: the second player died, so the
               // first player wins.
               e.setDeathMessage("["+ ChatColor.RED + "" + ChatColor.BOLD + "DEATH"+ ChatColor.GOLD+""+ChatColor.BOLD+" SWAP" + ChatColor.WHITE + "]" + ChatColor.WHITE +" :" + ChatColor.GREEN + p1.getName() +
                       ChatColor.AQUA+" IS THE WINNER!");
               Bukkit.getScheduler().cancelTask(swapcommand.task1);
               Bukkit.getScheduler().cancelTask(swapcommand.task2);
               Bukkit.getScheduler().cancelTask(swapcommand.task3);
               Bukkit.getScheduler().cancelTask(swapcommand.task4);
               Bukkit.getScheduler().cancelTask(swapcommand.task5);
               Bukkit.getScheduler().cancelTask(swapcommand.task6);
               Bukkit.getScheduler().cancelTask(swapcommand.task7);
               Bukkit.getScheduler().cancelTask(swapcommand.task8);
               Bukkit.getScheduler().cancelTask(swapcommand.task9);
               Bukkit.getScheduler().cancelTask(swapcommand.task10);
               Bukkit.getScheduler().cancelTask(swapcommand.task11);

               swapcommand.player1_list.remove(p1);
               swapcommand.player2_list.remove(p2);
               swapcommand.players_ingame.remove(p1);
               swapcommand.players_ingame.remove(p2);

               p1.sendTitle(ChatColor.GREEN+""+ChatColor.BOLD+"WINNER",ChatColor.RED + "Looser: " + p2.getName(), 20,100,20);
               p2.sendTitle(ChatColor.RED+""+ChatColor.BOLD+"LOOSER",ChatColor.GREEN + "Winner: " + p1.getName(), 20,100,20);

           }


       }








    }
}
