// Stand-in for the game's base block type, as the project names it: every block is one; its subtypes B to I are blocks that nothing collides with.
package brinelin;

public abstract class NonSolidBlockA {
}
