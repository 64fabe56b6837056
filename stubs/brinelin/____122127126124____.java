// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122127126124____ {
   boolean ____121_____34(____122124125124____ pos, ____126127121____ state, int flags);
}
