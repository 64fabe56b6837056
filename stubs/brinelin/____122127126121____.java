// Stands in for the game's block reader.
package brinelin;

public interface ____122127126121____ {
   ____126127121____ ____122_____3(____122124125124____ pos);
}
