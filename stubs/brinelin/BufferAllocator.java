// Stand-in for the game's block-layer buffer allocator.
package brinelin;

public class BufferAllocator {
    public BufferBuilder allocate(int size) {
        return new BufferBuilder(size);
    }
}
