package brinelin;

/**
 * Players are drawn in front of what hides them (the player renderer reads this module by name).
 */
@ModuleInfo(name = "Chams", category = Category.Render, description = "Игроки сквозь стены")
public class Chams extends Module {
}
