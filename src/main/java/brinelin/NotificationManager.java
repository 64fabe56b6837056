package brinelin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps every notification the client posts, oldest first. */
public class NotificationManager {
    public final List<Notification> notifications = new CopyOnWriteArrayList<>();

    /** Draws the notifications still within their time in the bottom right corner, newest at the bottom; expired ones go. */
    public void render(MatrixStack matrixStack, MainWindow window) {
        notifications.removeIf(n -> System.currentTimeMillis() - n.time > n.seconds * 1000);
        float y = window.getScaledHeight() - 6;
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification n = notifications.get(i);
            float width = Math.max(Fonts.fonts[16].getStringWidth(n.title), Fonts.fonts[14].getStringWidth(n.text)) + 12;
            float x = window.getScaledWidth() - width - 6;
            y -= 30;
            RenderUtils.draw.drawRoundedRect(x, y, width, 26, 4, RenderUtils.getColor(Palette.DEFAULT, 220));
            Fonts.fonts[16].drawString(matrixStack, n.title, x + 6, y + 5, -1);
            Fonts.fonts[14].drawString(matrixStack, n.text, x + 6, y + 16, 0xFFB0B0B0);
        }
    }

    public Notification add(String title, String text, float seconds, NotificationType type) {
        Notification notification = new Notification(title, text, seconds, type);
        notifications.add(notification);
        return notification;
    }
}
