// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.ArrayList;
import java.util.List;

public final class ____122124126127____ {
   final List<double[]> boxes;

   ____122124126127____(List<double[]> boxes) {
      this.boxes = boxes;
   }

   /**
    * Whether one box alone fills the whole face of the cell on side direction.
    */
   boolean fillsFace(____122123126121____ direction) {
      int axis = direction.____121_____8().ordinal();
      double side = direction.dx + direction.dy + direction.dz > 0 ? 1.0D : 0.0D;
      for (double[] box : this.boxes) {
         boolean full = true;
         for (int other = 0; other < 3; ++other) {
            full &= other == axis || box[other] <= 0.0D && box[other + 3] >= 1.0D;
         }
         if (full && (side == 0.0D ? box[axis] <= 0.0D : box[axis + 3] >= 1.0D)) {
            return true;
         }
      }
      return false;
   }

   public boolean isEmpty() {
      return this.boxes.isEmpty();
   }

   public double ____122_____2(____122123126121____.____121____ axis) {
      double max = Double.NEGATIVE_INFINITY;
      for (double[] box : this.boxes) {
         max = Math.max(max, box[axis.ordinal() + 3]);
      }
      return max;
   }

   public List<____122124125125____> ____126112_____2() {
      List<____122124125125____> list = new ArrayList<>();
      for (double[] box : this.boxes) {
         list.add(new ____122124125125____(box[0], box[1], box[2], box[3], box[4], box[5]));
      }
      return list;
   }

   /** The same boxes moved by the offset. */
   ____122124126127____ offset(double x, double y, double z) {
      List<double[]> moved = new ArrayList<>();
      for (double[] box : this.boxes) {
         moved.add(new double[]{box[0] + x, box[1] + y, box[2] + z, box[3] + x, box[4] + y, box[5] + z});
      }
      return new ____122124126127____(moved);
   }

   /**
    * Only concatenates the two box lists and keeps any overlaps, where the game's combining call
    * merges both into one simplified shape.
    */
   ____122124126127____ join(____122124126127____ other) {
      List<double[]> joined = new ArrayList<>(this.boxes);
      joined.addAll(other.boxes);
      return new ____122124126127____(joined);
   }
}
