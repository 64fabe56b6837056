// Stand-in for the game's potion effect registry: the effects the client names.
package brinelin;

public class Effects {
    public static final Effect SPEED = new Effect("speed"), STRENGTH = new Effect("strength"), INVISIBILITY = new Effect("invisibility");
}
