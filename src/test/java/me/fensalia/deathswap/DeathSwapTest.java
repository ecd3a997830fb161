/*
 * Tests DeathSwap by loading it from plugin.yml on a Server whose every printed line lands in a
 * list, then typing Console lines and comparing what each batch printed. Each test starts with the
 * static swapcommand lists emptied, Alice online as operator at 0 64 0 and Bob online without
 * operator rights at 100 70 -50. Time moves only through "wait N", which advances the scheduler N
 * ticks at 20 a second, so the five-minute swap falls on tick 6000.
 */
package me.fensalia.deathswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.fensalia.deathswap.commands.swapcommand;

import org.bukkit.Console;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads DeathSwap on the stand-in server as the console does and drives it by typed lines.
 */
class DeathSwapTest {

    private static final String TAG = "[DEATH SWAP] : ";

    private final List<String> printed = new ArrayList<>();
    private Console console;

    @BeforeEach
    void load() throws Exception {
        // These lists are static, so without clearing them the players chosen in one test would
        // carry over into the next.
        swapcommand.player1_list.clear();
        swapcommand.player2_list.clear();
        swapcommand.players_ingame.clear();
        // The constructor makes this Server the one that Bukkit answers for, so it must exist
        // before load enables the plug-in; each test therefore gets a fresh server.
        Server server = new Server(printed::add);
        server.load();
        console = new Console(server);
        // Bob is moved so that a swap can be seen in the teleport lines, since both players
        // otherwise stand at the same join spot.
        type("join Alice", "join Bob", "op Alice", "tp Bob 100 70 -50");
    }

    /** Types the lines and gives what they printed. */
    private List<String> type(String... lines) {
        // Clearing first keeps earlier output out of the result; for example, the setup's "[Bob]
        // teleported to 100 70 -50" never reaches a test.
        printed.clear();
        for (String line : lines) {
            console.type(line);
        }
        // A copy is returned because the next call clears printed, which would otherwise empty a
        // list a test still holds.
        return new ArrayList<>(printed);
    }

    private List<String> startGame() {
        // The output is dropped; tests that use this only care about the state it leaves.
        return type("Alice /ds p1 set Alice", "Alice /ds p2 set Bob", "Alice /ds start");
    }

    @Test
    void helpListsTheCommandsToAnOperatorAndTheConsole() {
        List<String> help = type("Alice /ds");
        assertEquals(9, help.size());
        assertEquals("[Alice] /ds p1 set <player> <-- Set First Player", help.get(2));
        assertEquals("[Alice] /ds forcestop <-- forcestop the game if it doesn't do Automatically", help.get(7));
        assertEquals(help, type("Alice /deathswap help"));
        // The console gets the same nine lines under its own prefix, since its sender holds every
        // permission.
        assertEquals(help.stream().map(line -> line.replace("[Alice]", "[console]")).toList(), type("/ds"));
    }

    @Test
    void infoTellsHowToPlay() {
        assertTrue(type("Alice /ds info").contains(
                "[Alice] In this minigame you and your friend teleport to each other every 5 minutes."));
    }

    @Test
    void settingPlayersTellsBothAndRefusesRepeatsAndUnknownNames() {
        // The chosen player is told first, then the sender.
        assertEquals(List.of("[Bob] " + TAG + "You are the first player", "[Alice] " + TAG + "Bob is your first player"),
                type("Alice /ds p1 set Bob"));
        assertEquals(List.of("[Alice] " + TAG + "Carol is not a Player"), type("Alice /ds p1 set Carol"));
        assertEquals(List.of("[Alice] " + TAG + "Carol is not a Player"), type("Alice /ds p2 set Carol"));
        assertEquals(List.of("[Alice] " + TAG + "Bob is already the First Player"), type("Alice /ds p1 set Bob"));
        assertEquals(List.of("[Alice] " + TAG + "Bobis already your first player"), type("Alice /ds p2 set Bob"));
        assertEquals(List.of("[Alice] " + TAG + "You are the second player", "[Alice] " + TAG + "Alice is your second player"),
                type("Alice /ds p2 set Alice"));
        assertEquals(List.of("[Alice] " + TAG + "Alice is already the Second Player"), type("Alice /ds p2 set Alice"));
        assertEquals(List.of("[Alice] Aliceis already your second player player"), type("Alice /ds p1 set Alice"));
    }

    @Test
    void startNeedsBothPlayersThenCountsDownAndSwaps() {
        assertEquals(List.of("[broadcast] " + TAG + "Please select the first player"), type("Alice /ds start"));
        type("Alice /ds p1 set Alice");
        assertEquals(List.of("[broadcast] " + TAG + "Please select the second player"), type("Alice /ds start"));
        type("Alice /ds p2 set Bob");

        assertEquals(List.of("[broadcast] " + TAG + "THE GAME HAS STARTED U WILL BE SWAPPED IN 5 MINUTES."),
                type("Alice /ds start"));
        // The countdown starts 200 ticks (10 seconds) before tick 6000, so tick 5799 is still
        // silent and tick 5800 gives the first line.
        assertEquals(List.of(), type("wait 5799"));
        assertEquals(List.of("[broadcast] " + TAG + "Swapping in 10 seconds"), type("wait 1"));
        List<String> countdown = type("wait 199");
        // Ticks 5801 to 5999 hold one line every 20 ticks, from 5820 to 5980, which gives nine
        // lines counting 9 down to 1.
        assertEquals(9, countdown.size());
        assertEquals("[broadcast] " + TAG + "Swapping in 1 seconds", countdown.get(8));
        // At tick 6000 each player goes to where the other stood, so Alice gets Bob's spot and Bob
        // gets the join spot.
        assertEquals(List.of("[Alice] teleported to 100 70 -50", "[Bob] teleported to 0 64 0",
                "[broadcast] " + TAG + "SWAPPING!!"), type("wait 1"));

        // The second round repeats the first: ten countdown lines from tick 11800 to 11980, then
        // the swap back at 12000.
        assertEquals(10, type("wait 5999").size());
        assertEquals(List.of("[Alice] teleported to 0 64 0", "[Bob] teleported to 100 70 -50",
                "[broadcast] " + TAG + "SWAPPING!!"), type("wait 1"));
    }

    @Test
    void deathOfTheSecondPlayerMakesTheFirstTheWinnerAndEndsTheGame() {
        startGame();
        type("wait 6000");
        // The titles come from the death handler, and the broadcast is the death message it set,
        // which replaces the default "Bob died".
        assertEquals(List.of("[Alice title] WINNER / Looser: Bob", "[Bob title] LOOSER / Winner: Alice",
                "[broadcast] [DEATH SWAP] :Alice IS THE WINNER!"), type("kill Bob"));
        // Silence over two full rounds shows no swap task is left, and the refused forcestop and
        // start below show both players were cleared.
        assertEquals(List.of(), type("wait 12000"));
        assertEquals(List.of("[Alice] " + TAG + "Game is not started"), type("Alice /ds forcestop"));
        assertEquals(List.of("[broadcast] " + TAG + "Please select the first player"), type("Alice /ds start"));
    }

    @Test
    void deathOfAThirdPlayerChangesNothingAndTheFirstPlayersDeathMakesTheSecondWin() {
        startGame();
        // A player outside the game keeps the default death message, and the swap at tick 6000
        // still happens.
        assertEquals(List.of("[broadcast] Carol died"), type("join Carol", "kill Carol"));
        assertTrue(type("wait 6000").contains("[broadcast] " + TAG + "SWAPPING!!"));
        assertEquals(List.of("[Bob title] WINNER / Looser: Alice", "[Alice title] LOOSER / Winner: Bob",
                "[broadcast] [DEATH SWAP] :Bob IS THE WINNER!"), type("kill Alice"));
        assertEquals(List.of(), type("wait 12000"));
    }

    @Test
    void forcestopEndsARunningGameOnlyAndASecondStartIsRefused() {
        assertEquals(List.of("[Alice] " + TAG + "Game is not started"), type("Alice /ds forcestop"));
        startGame();
        assertEquals(List.of("[Alice] " + TAG + "Game is already started"), type("Alice /ds start"));
        assertEquals(List.of("[broadcast] [DEATH SWAP] :Game has Successfully restarted , You can Play again! "),
                type("Alice /ds forcestop"));
        assertEquals(List.of(), type("wait 12000"));
        assertEquals(List.of("[Alice] " + TAG + "Game is not started"), type("Alice /ds forcestop"));
        assertEquals(List.of("[broadcast] " + TAG + "Please select the first player"), type("Alice /ds start"));
    }

    @Test
    void testBroadcastsHiWhenDue() {
        // The broadcast falls on the 20th tick after the command, one second later.
        assertEquals(List.of(), type("Alice /ds test", "wait 19"));
        assertEquals(List.of("[broadcast] hi"), type("wait 1"));
    }

    @Test
    void deathswapstartBroadcastsTest() {
        // Bob is not an operator, yet this command still answers him.
        assertEquals(List.of("[broadcast] TEST"), type("Bob /deathswapstart"));
    }

    @Test
    void othersGetThePermissionLinesAndWrongArgumentsGetTheHelpHint() {
        assertEquals(List.of("[Bob] [DEATH SWAP] : You Dont Have Permission to Execute this Command",
                "[Bob] [DEATH SWAP] : You can use Luck Perms or Op yourself"), type("Bob /ds help"));
        // Each wrong word, missing argument or extra argument gets exactly one line, the help
        // hint.
        for (String line : List.of("Alice /ds bogus", "Alice /ds p1 set", "Alice /ds p1 get Bob", "Alice /ds p3 set Bob",
                "Alice /ds p1 set Bob now")) {
            List<String> reply = type(line);
            assertEquals(1, reply.size(), line);
            assertTrue(reply.get(0).endsWith("Do /ds help for list of commands"), line);
        }
    }
}
