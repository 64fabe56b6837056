// Stands in for the game's world writer.
package brinelin;

public interface ____122127126124____ {
   boolean ____121_____34(____122124125124____ pos, ____126127121____ state, int flags);
}
