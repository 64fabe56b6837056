// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.Random;

public abstract class ____126123112____ {
   final ____125____ properties;

   protected ____126123112____(____125____ properties) {
      this.properties = properties;
   }

   public ____122124126127____ ____121_____12(____126127121____ state, ____122127126121____ reader, ____122124125124____ pos, ____122124127112____ context) {
      return this.properties.solid ? ____126124126____.____121_____24(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D) : ____122124113120____.____123_____2();
   }

   public boolean ____121_____33(____126127121____ state, ____122127126112____ reader, ____122124125124____ pos) {
      return true;
   }

   public ____126127121____ ____121_____18(____126127121____ state, ____122123126121____ facing, ____126127121____ facingState, ____122127126113____ world, ____122124125124____ currentPos, ____122124125124____ facingPos) {
      return state;
   }

   public void ____121_____43(____126127121____ state, ____125120126127____ world, ____122124125124____ pos, Random random) {
   }

   public boolean ____121_____28(____126127121____ state, ____123124122120____ context) {
      return !this.properties.solid;
   }

   public ____126127121____ ____121_____19(____126127121____ state, ____122122120122____ rotation) {
      return state;
   }

   public ____126127121____ ____121_____20(____126127121____ state, ____122122121123____ mirror) {
      return state;
   }

   public String ____124120_____2() {
      return this.getClass().getSimpleName();
   }

   public ____126123112____ ____121_____4() {
      return this;
   }

   public static class ____125____ {
      final boolean solid;

      public ____125____(boolean solid) {
         this.solid = solid;
      }

      public boolean ____120122124_____2() {
         return this.solid;
      }
   }
}
