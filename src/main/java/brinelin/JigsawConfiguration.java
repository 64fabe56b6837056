/*
 * Configuration holding a start pool supplier and a size. It round-trips through CODEC under the
 * keys "start_pool" and "size".
 */
package brinelin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public class JigsawConfiguration implements ____122113127123____
{
    public static final Codec<JigsawConfiguration> CODEC = RecordCodecBuilder.create((instance) -> {
        // Decoding fails for a size outside 0 to 7, for example 8. The constructor itself does not
        // check the range.
        return instance.group(____122112121126____.____120123124_____2.fieldOf("start_pool").forGetter(JigsawConfiguration::getStartPool), Codec.intRange(0, 7).fieldOf("size").forGetter(JigsawConfiguration::getSize)).apply(instance, (BiFunction<Supplier<____122112121126____>, Integer, JigsawConfiguration>) JigsawConfiguration::new);
    });
    private final Supplier<____122112121126____> startPool;
    private final int size;

    public JigsawConfiguration(Supplier<____122112121126____> startPool, int size)
    {
        this.startPool = startPool;
        this.size = size;
    }

    public int getSize()
    {
        return this.size;
    }

    public Supplier<____122112121126____> getStartPool()
    {
        return this.startPool;
    }
}
