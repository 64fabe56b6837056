package brinelin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps every notification the client posts, oldest first. */
public class NotificationManager {
    public final List<Notification> notifications = new CopyOnWriteArrayList<>();

    public Notification add(String title, String text, float seconds, NotificationType type) {
        Notification notification = new Notification(title, text, seconds, type);
        notifications.add(notification);
        return notification;
    }
}
