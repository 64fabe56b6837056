package brinelin;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

/**
 * A {@link ____125121112122____} that applies the outer placement, then the inner placement to each resulting position.
 */
public class CompositeFeature extends ____125121112122____<CompositeConfig> {

    public CompositeFeature(Codec<CompositeConfig> codec) {
        super(codec);
    }

    @Override
    public Stream<____122124125124____> ____121_____5(____122112121121____ reader, Random rand, CompositeConfig config, ____122124125124____ pos) {
        // The inner placement runs once per outer position as the stream is consumed; rand is
        // shared, so draws interleave in that order. An empty outer result gives an empty stream.
        return config.getOuter().____121_____5(reader, rand, pos).flatMap((blockpos1) -> {
            return config.getInner().____121_____5(reader, rand,
                    blockpos1);
        });
    }

}
