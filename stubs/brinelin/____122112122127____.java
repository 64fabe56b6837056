// Stands in for the game's base of structures assembled from pools of pieces.
package brinelin;

import com.mojang.serialization.Codec;

public class ____122112122127____ {
   public ____122112122127____(Codec<JigsawConfiguration> codec, int startY, boolean flagA, boolean flagB) {
   }
}
