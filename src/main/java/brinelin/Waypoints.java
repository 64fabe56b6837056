package brinelin;

/** The one marked point: set from the server's announcements (FTHelper's auto GPS). */
public class Waypoints {
    public static Vec3d position;
    public static boolean hasPosition;
}
