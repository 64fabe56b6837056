// Stand-in for the external bot API that the local player posts to; no bot runs beside the stand-in game.
package brinelin;

public interface ____125____ {
    ____125____ ____121_____16();

    void ____121_____16(____127124____ event);

    void ____121_____12(____127120____ event);
}
