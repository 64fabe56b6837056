/*
 * Player-category module with no settings or behaviour of its own.
 */
package brinelin;

@ModuleInfo(name = "____125113127125____", category = Category.Player)
public class ____125113127125____ extends Module {}
