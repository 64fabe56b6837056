package brinelin;

/** The kind of a notification, which decides its icon. */
public enum NotificationType {
    INFO,
    SUCCESS,
    ERROR,
    METEOR,
    COMPASS
}
