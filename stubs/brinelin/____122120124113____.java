// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public enum ____122120124113____ {
   SAVE,
   LOAD,
   CORNER,
   DATA
}
