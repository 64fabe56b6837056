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

   ____122124126127____ join(____122124126127____ other) {
      List<double[]> joined = new ArrayList<>(this.boxes);
      joined.addAll(other.boxes);
      return new ____122124126127____(joined);
   }
}
