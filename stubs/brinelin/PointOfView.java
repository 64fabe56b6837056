// Stand-in for the game's camera point of view.
package brinelin;

public enum PointOfView {
    FIRST_PERSON, THIRD_PERSON, THIRD_PERSON_FRONT;

    public boolean ____122124127_____2() {
        return this == FIRST_PERSON;
    }
}
