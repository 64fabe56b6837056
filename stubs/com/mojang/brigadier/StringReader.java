// Stands in for the command library's StringReader: a cursor over a string.
package com.mojang.brigadier;

public class StringReader {
   private final String string;
   private int cursor;

   public StringReader(String string) {
      this.string = string;
   }

   public boolean canRead() {
      return this.cursor < this.string.length();
   }

   public char peek() {
      return this.string.charAt(this.cursor);
   }

   public void skip() {
      ++this.cursor;
   }

   public int getCursor() {
      return this.cursor;
   }

   public String getString() {
      return this.string;
   }
}
