package brinelin;

public enum Category {
    Combat, Movement, Player, Render, HUD
}
