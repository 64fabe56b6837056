// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.serialization.Codec;

public class ____122112122127____ {
   public ____122112122127____(Codec<JigsawConfiguration> codec, int startY, boolean flagA, boolean flagB) {
   }
}
