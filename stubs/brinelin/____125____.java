// Stand-in for a part of the pathfinding bot's API that the project reaches under a hidden name.
package brinelin;

public interface ____125____ {
    ____125____ ____121_____16();

    void ____121_____16(____127124____ event);

    void ____121_____12(____127120____ event);
}
