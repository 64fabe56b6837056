// Stand-in for the game's profiler: sections are pushed and popped around work; nothing is measured.
package brinelin;

public class Profiler {
    private int depth;

    public void push(int section) {
        depth++;
    }

    public void pop() {
        depth--;
    }
}
