/*
 * Fills a list eagerly with random positions within 16 blocks of pos along x and z, with y from 4
 * to 123, and then streams it.
 */
package brinelin;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

/**
 * A {@link ____125121112113____} that always yields at least one random position in the chunk.
 */
public class RandomListPlacement extends ____125121112113____<____122113124122____> {

    public RandomListPlacement(Codec<____122113124122____> codec) {
        super(codec);
    }

    public Stream<____122124125124____> ____121_____6(Random rand, ____122113124122____ config, ____122124125124____ pos) {
        List<____122124125124____> list = Lists.newArrayList();

        // The loop bound is evaluated again on each pass and draws new random numbers each time,
        // so the count is not fixed in advance. Because of the trailing + 1, the first test
        // compares 0 with at least 1, so at least one position is always added.
        for(int i = 0; i < rand.nextInt(rand.nextInt(config.____124_____2().____113_____2(rand)) + 1) + 1; ++i) {
            int j = rand.nextInt(16) + pos.____121_____4();
            int k = rand.nextInt(16) + pos.____120_____3();
            int l = rand.nextInt(120) + 4;
            list.add(new ____122124125124____(j, l, k));
        }

        return list.stream();
    }

}
