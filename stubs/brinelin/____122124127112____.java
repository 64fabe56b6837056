// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122124127112____ {
   static ____122124127112____ ____121_____4(____123121122124____ entity) {
      return new ____122124127112____() {
      };
   }
}
