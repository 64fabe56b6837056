package brinelin;

public final class ____124121120126____ {
    public static boolean ____120125120122_____2;
}
