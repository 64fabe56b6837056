// Stands in for the game's modes of structure blocks, stored by name under "mode".
package brinelin;

public enum ____122120124113____ {
   SAVE,
   LOAD,
   CORNER,
   DATA
}
