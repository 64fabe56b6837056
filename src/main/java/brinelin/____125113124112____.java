/*
 * Player-category module with no settings or behaviour of its own.
 */
package brinelin;

@ModuleInfo(name = "____125113124112____", category = Category.Player)
public class ____125113124112____ extends Module {}
