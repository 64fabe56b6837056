// Stands in for the command library's CommandSyntaxException: input that does not parse.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
   public CommandSyntaxException(String message) {
      super(message);
   }
}
