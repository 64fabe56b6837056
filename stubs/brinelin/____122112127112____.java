// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.Random;

public abstract class ____122112127112____ {
   protected ____122124124127____ ____121_____3;
   private ____122123126121____ facing;

   protected ____122112127112____(____122112122122____ type, int componentType) {
   }

   public ____122112127112____(____122112122122____ type, ____123126124113____ nbt) {
   }

   public void ____122_____2(____122123126121____ facing) {
      this.facing = facing;
   }

   protected abstract void ____120127_____2(____123126124113____ nbt);

   public abstract boolean ____121_____4(____122127126125____ world, ____122112127113____ chunkGenerator, ____122126124112____ structureManager, Random random, ____122124124127____ box, ____122124125113____ chunkPos, ____122124125124____ pos);

   public void ____120126_____2(int x, int y, int z) {
      this.____121_____3 = this.____121_____3.offset(x, y, z);
   }

   public ____122122120122____ ____121_____20() {
      ____122123126121____ direction = ____122123126121____.NORTH;
      for (____122122120122____ rotation : ____122122120122____.values()) {
         if (direction == this.facing) {
            return rotation;
         }
         direction = direction.____120125_____2();
      }
      return ____122122120122____.NONE;
   }
}
