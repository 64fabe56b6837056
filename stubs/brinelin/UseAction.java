// Stand-in for the game's item use action: what holding "use" with an item does.
package brinelin;

public enum UseAction {
    NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW
}
