// Stand-in for the game's result of using an item or a block.
package brinelin;

public enum ActionResult {SUCCESS, CONSUME, PASS, FAIL}
