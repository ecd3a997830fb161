/* Stand-in for the Bukkit API, not the real one: repeating tasks run on a tick count that only advance moves. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Integer, Task> tasks = new TreeMap<>();
    private int nextId = 1;
    private long tick;

    /** Runs task first after delay ticks, then every period ticks, until it is cancelled; returns its id. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(nextId, new Task(task, tick + delay, period));
        return nextId++;
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    /** Lets ticks pass, 20 a second; the tasks due on one tick run in the order they were scheduled. */
    public void advance(long ticks) {
        for (long end = tick + ticks; tick < end; ) {
            tick++;
            for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
                Task task = entry.getValue();
                if (task.due <= tick && tasks.containsKey(entry.getKey())) {
                    task.due = tick + Math.max(task.period, 1);
                    task.runnable.run();
                }
            }
        }
    }

    private static final class Task {
        private final Runnable runnable;
        private final long period;
        private long due;

        private Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }
}
