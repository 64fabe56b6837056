// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public enum ____122123126121____ {
   DOWN(0, -1, 0),
   UP(0, 1, 0),
   NORTH(0, 0, -1),
   SOUTH(0, 0, 1),
   WEST(-1, 0, 0),
   EAST(1, 0, 0);

   final int dx;
   final int dy;
   final int dz;

   ____122123126121____(int dx, int dy, int dz) {
      this.dx = dx;
      this.dy = dy;
      this.dz = dz;
   }

   public ____121____ ____121_____8() {
      return this.dx != 0 ? ____121____.X : this.dy != 0 ? ____121____.Y : ____121____.Z;
   }

   public ____120____ ____121_____7() {
      return this.dx + this.dy + this.dz > 0 ? ____120____.POSITIVE : ____120____.NEGATIVE;
   }

   public int ____120120121_____2() {
      return this.dx;
   }

   public int ____124126113_____2() {
      return this.dz;
   }

   public ____122123126121____ ____120122_____2() {
      return values()[this.ordinal() ^ 1];
   }

   public ____122123126121____ ____120125_____2() {
      return fromOffset(-this.dz, this.dx);
   }

   public ____122123126121____ ____120124_____2() {
      return fromOffset(this.dz, -this.dx);
   }

   private ____122123126121____ fromOffset(int dx, int dz) {
      if (this.dy != 0) {
         throw new IllegalStateException("No horizontal turn of " + this);
      }
      return Arrays.stream(values()).filter(d -> d.dx == dx && d.dz == dz).findFirst().orElseThrow();
   }

   public static ____122123126121____ ____120_____5(Random random) {
      return values()[random.nextInt(values().length)];
   }

   public static ____122123126121____ ____121_____13(double x, double y, double z) {
      ____122123126121____ best = NORTH;
      double bestDot = Double.NEGATIVE_INFINITY;
      for (____122123126121____ face : values()) {
         double dot = face.dx * x + face.dy * y + face.dz * z;
         if (dot > bestDot) {
            best = face;
            bestDot = dot;
         }
      }
      return best;
   }

   public enum ____121____ {
      X,
      Y,
      Z;

      public boolean ____122122120_____2() {
         return this != Y;
      }

      public double ____122_____2(double x, double y, double z) {
         return this == X ? x : this == Y ? y : z;
      }
   }

   public enum ____120____ {
      POSITIVE,
      NEGATIVE
   }

   public enum ____123____ implements Iterable<____122123126121____> {
      HORIZONTAL;

      public Iterator<____122123126121____> iterator() {
         return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator();
      }
   }
}
