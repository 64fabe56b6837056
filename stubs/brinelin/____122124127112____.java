// Stands in for the game's shape-selection context; the stand-in's shapes do not depend on it.
package brinelin;

public interface ____122124127112____ {
   static ____122124127112____ ____121_____4(____123121122124____ entity) {
      return new ____122124127112____() {
      };
   }
}
