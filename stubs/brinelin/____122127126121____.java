// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

public interface ____122127126121____ {
   ____126127121____ ____122_____3(____122124125124____ pos);
}
