// Stand-in for the game's score: one entry's points in an objective.
package brinelin;

public class Score {
    private int points;

    public int getScorePoints() {
        return points;
    }

    public void setScorePoints(int points) {
        this.points = points;
    }
}
