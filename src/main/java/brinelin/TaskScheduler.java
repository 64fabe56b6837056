package brinelin;

import java.util.ArrayList;
import java.util.List;

/** Runs tasks a number of game ticks from now; the client's tick drives it. */
public class TaskScheduler {
    private static final List<Task> tasks = new ArrayList<>();

    private record Task(Runnable action, int[] ticksLeft) {
    }

    public static synchronized void schedule(Runnable action, int ticks) {
        tasks.add(new Task(action, new int[]{ticks}));
    }

    /** One game tick: runs, in the order they were scheduled, the tasks that are due. */
    public static void tick() {
        List<Task> due = new ArrayList<>();
        synchronized (TaskScheduler.class) {
            tasks.removeIf(task -> --task.ticksLeft[0] <= 0 && due.add(task));
        }
        due.forEach(task -> task.action.run());
    }
}
