// Stands in for the game's coloured block base.
package brinelin;

public abstract class ____126123113____ extends ____126124126____ {
   public ____126123113____(____123124125122____ color, ____126123112____.____125____ properties) {
      super(properties);
   }
}
