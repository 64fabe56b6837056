// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.Arrays;
import java.util.Comparator;

public class ____123124122120____ {
   private final ____122127126112____ world;
   private final ____122124125124____ pos;
   private final double lookX;
   private final double lookY;
   private final double lookZ;

   public ____123124122120____(____122127126112____ world, ____122124125124____ pos, double lookX, double lookY, double lookZ) {
      this.world = world;
      this.pos = pos;
      this.lookX = lookX;
      this.lookY = lookY;
      this.lookZ = lookZ;
   }

   public ____122127126112____ ____120_____5() {
      return this.world;
   }

   public ____122124125124____ ____121_____4() {
      return this.pos;
   }

   public ____122123126121____[] ____121_____6() {
      ____122123126121____[] directions = ____122123126121____.values();
      Arrays.sort(directions, Comparator.comparingDouble(d -> -(d.dx * this.lookX + d.dy * this.lookY + d.dz * this.lookZ)));
      return directions;
   }
}
