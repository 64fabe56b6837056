package brinelin;

@FunctionalInterface
public interface CharPredicate {
    boolean test(char ch);
}
