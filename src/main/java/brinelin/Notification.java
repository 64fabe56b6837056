package brinelin;

/** One posted notification: shown for its number of seconds from the time it was posted. */
public class Notification {
    public final String title;
    public final String text;
    public final float seconds;
    public final NotificationType type;
    public final long time = System.currentTimeMillis();

    public Notification(String title, String text, float seconds, NotificationType type) {
        this.title = title;
        this.text = text;
        this.seconds = seconds;
        this.type = type;
    }
}
