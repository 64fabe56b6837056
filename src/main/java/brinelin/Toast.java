package brinelin;

import java.util.List;

/** Lines shown one after another, each for a number of milliseconds. */
public class Toast {
    public final List<String> lines;
    public final long interval;

    public Toast(List<String> lines, long interval) {
        this.lines = lines;
        this.interval = interval;
    }
}
