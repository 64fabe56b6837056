/*
 * Jigsaw feature that passes its codec with fixed arguments 0, true, true.
 */
package brinelin;

import com.mojang.serialization.Codec;

public class JigsawFeature extends ____122112122127____
{

    public JigsawFeature(Codec<JigsawConfiguration> codec)
    {
        super(codec, 0, true, true);
    }
}
