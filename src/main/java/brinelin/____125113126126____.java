/*
 * Player-category module with no settings or behaviour of its own.
 */
package brinelin;

@ModuleInfo(name = "____125113126126____", category = Category.Player)
public class ____125113126126____ extends Module {}
