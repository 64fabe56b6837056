// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ____120113122125____ {
   private final StringReader reader;
   private ____126127121____ state;

   public ____120113122125____(StringReader reader, boolean allowTags) {
      this.reader = reader;
   }

   public ____120113122125____ ____121_____3(boolean parseTile) throws CommandSyntaxException {
      int start = this.reader.getCursor();
      while (this.reader.canRead() && this.reader.peek() != '[' && this.reader.peek() != ' ') {
         this.reader.skip();
      }
      String name = this.reader.getString().substring(start, this.reader.getCursor());
      ____126124126____ block = ____126127120____.get(name);
      if (block == null) {
         throw new CommandSyntaxException("Unknown block type '" + name + "'");
      }
      if (this.reader.canRead()) {
         throw new CommandSyntaxException("Unexpected text after '" + name + "'");
      }
      this.state = block.____122_____3();
      return this;
   }

   public ____126127121____ ____126_____2() {
      return this.state;
   }
}
