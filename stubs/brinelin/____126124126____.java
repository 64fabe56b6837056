// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____126124126____ extends ____126123112____ {
   protected final ____122120122112____<____126124126____, ____126127121____> ____121_____7;
   private ____126127121____ defaultState;

   public ____126124126____(____126123112____.____125____ properties) {
      super(properties);
      ____122120122112____.____121____<____126124126____, ____126127121____> builder = new ____122120122112____.____121____<>(this);
      this.____121_____70(builder);
      this.____121_____7 = builder.build(____126127121____::new);
      this.defaultState = this.____121_____7.____121_____4();
   }

   protected void ____121_____70(____122120122112____.____121____<____126124126____, ____126127121____> builder) {
   }

   protected final void ____121_____72(____126127121____ state) {
      this.defaultState = state;
   }

   public final ____126127121____ ____122_____3() {
      return this.defaultState;
   }

   public ____126127121____ ____121_____60(____123124122120____ context) {
      return this.defaultState;
   }

   public static ____122124126127____ ____121_____24(double x1, double y1, double z1, double x2, double y2, double z2) {
      return new ____122124126127____(java.util.List.of(new double[]{x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D}));
   }

   public static boolean ____121_____48(____122124126127____ shape, ____122123126121____ direction) {
      return shape.fillsFace(direction);
   }
}
