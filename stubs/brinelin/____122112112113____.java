// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public class ____122112112113____ {
   private ____122124124127____ box;

   public ____122112112113____ ____121_____9(____122124124127____ box) {
      this.box = box;
      return this;
   }

   ____122124124127____ box() {
      return this.box;
   }

   public ____122122120122____ ____121_____13() {
      return ____122122120122____.NONE;
   }
}
