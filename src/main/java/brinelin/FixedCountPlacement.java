/*
 * Repeats pos once for each step of a count drawn with ____113_____2(random) from
 * config.____124_____2(). A count of 3 yields pos three times, and a count of zero or less yields
 * an empty stream.
 */
package brinelin;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class FixedCountPlacement extends ____125121112113____<____122113124122____> {

    public FixedCountPlacement(Codec<____122113124122____> codec) {
        super(codec);
    }

    public Stream<____122124125124____> ____121_____6(Random random, ____122113124122____ config, ____122124125124____ pos) {
        return IntStream.range(0, config.____124_____2().____113_____2(random)).mapToObj((index) -> {
            return pos;
        });
    }
}
