// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public class ____122124125124____ extends BlockPos {
   public ____122124125124____(int x, int y, int z) {
      super(x, y, z);
   }

   public static final ____122124125124____ ____113121_____2 = new ____122124125124____(0, 0, 0);

   public ____122124125124____(double x, double y, double z) {
      super(x, y, z);
   }

   public ____122124125124____ ____124_____4(int n) {
      return this.____121_____15(0, n, 0);
   }

   public ____122124125124____(Vec3d v) {
      super(v);
   }

   public int ____121_____4() {
      return this.x;
   }

   public int ____123121_____2() {
      return this.y;
   }

   public int ____120_____3() {
      return this.z;
   }

   public ____122124125124____ ____121_____15(int dx, int dy, int dz) {
      return new ____122124125124____(this.x + dx, this.y + dy, this.z + dz);
   }

   public ____122124125124____ ____121_____19(____122123126121____ direction) {
      return this.____121_____15(direction.dx, direction.dy, direction.dz);
   }

   public ____122124125124____ ____113_____2() {
      return this.____121_____19(____122123126121____.UP);
   }

   public ____122124125124____ ____126_____2() {
      return this.____121_____19(____122123126121____.DOWN);
   }

   /**
    * Builds a new position for every cell in an eager list, with z varying fastest, where the
    * game's box iterator is lazy, reuses one mutable position and varies x fastest.
    */
   public static Iterable<____122124125124____> ____121_____32(int x1, int y1, int z1, int x2, int y2, int z2) {
      List<____122124125124____> positions = new ArrayList<>();
      for (int x = x1; x <= x2; ++x) {
         for (int y = y1; y <= y2; ++y) {
            for (int z = z1; z <= z2; ++z) {
               positions.add(new ____122124125124____(x, y, z));
            }
         }
      }
      return positions;
   }

   @Override
   public String toString() {
      return "(" + this.x + ", " + this.y + ", " + this.z + ")";
   }
}
