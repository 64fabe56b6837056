// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public abstract class ____126123113____ extends ____126124126____ {
   public ____126123113____(____123124125122____ color, ____126123112____.____125____ properties) {
      super(properties);
   }
}
