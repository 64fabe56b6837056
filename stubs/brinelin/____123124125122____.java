// Stands in for the game's colour of dyed blocks.
package brinelin;

public enum ____123124125122____ {
   WHITE
}
