/*
 * Emits 16 positions near the given one, one for each grid cell. Each position is jittered inside
 * its cell, and its y is taken from reader for the MOTION_BLOCKING type that ____121_____3
 * returns.
 */
package brinelin;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

// A feature placer that places things on a 4x4 grid per chunk.
public class GridPlacement extends ____125121113120____<____125121112121____> {

    public GridPlacement(Codec<____125121112121____> codec) {
        super(codec);
    }

    @Override
    protected ____122126127127____.____121____ ____121_____3(____125121112121____ config) {
        return ____122126127127____.____121____.MOTION_BLOCKING;
    }

    @Override
    public Stream<____122124125124____> ____121_____5(____122112121121____ reader, Random
                                                         random, ____125121112121____ config, ____122124125124____ near) {
        return IntStream.range(0, 16).mapToObj((i) -> {
            // i / 4 selects the x cell and i % 4 the z cell, so i = 6 gives meta 1 and offset 2.
            int meta = i / 4;
            int offset = i % 4;
            // Each cell spans 4 blocks, and 1 + nextInt(3) gives 1 to 3, so for meta 1 the x
            // offset is 5 to 7 and never lands on a cell edge.
            int x = meta * 4 + 1 + random.nextInt(3) + near.____121_____4();
            int z = offset * 4 + 1 + random.nextInt(3) + near.____120_____3();
            int y = reader.____123_____2(this.____121_____3(config), x, z);
            return new ____122124125124____(x, y, z);
        });
    }

}
