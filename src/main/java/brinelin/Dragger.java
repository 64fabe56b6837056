/*
 * Tracks a draggable position that follows the mouse while the left button is held. startDrag
 * records the offset between the cursor and the position, drag keeps that offset and stopDrag ends
 * the drag. The inverted variants mirror horizontal motion.
 */
package brinelin;

public class Dragger {

    private float x, y;
    private float dragX, dragY;
    private boolean dragging;

    public Dragger(float initialXVal, float initialYVal) {
        this.x = initialXVal;
        this.y = initialYVal;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public final void drag(final int mouseX, final int mouseY) {
        if (this.dragging) {
            this.x = (mouseX - this.dragX);
            this.y = (mouseY - this.dragY);
        }
    }

    public final void dragInverted(final int mouseX, final int mouseY) {
        if (this.dragging) {
            this.x = -(mouseX - this.dragX);
            this.y = (mouseY - this.dragY);
        }
    }

    /**
     * Starts only on button 0 when condition is true. The offset is truncated to an int: with
     * x=100 and the mouse at 130, dragX=30, so a later mouse at 150 puts x at 120.
     */
    public final void startDrag(final int mouseX, final int mouseY, final int button, final boolean condition) {
        if (button == 0 && condition) {
            this.dragging = true;
            this.dragX = (int) (mouseX - this.x);
            this.dragY = (int) (mouseY - this.y);
        }
    }

    /**
     * With x=100 and the mouse at 130, dragX=230; dragInverted then gives x = 230 - 150 = 80 when
     * the mouse reaches 150, so x moves against the cursor.
     */
    public final void startDragInverted(final int mouseX, final int mouseY, final int button, final boolean condition) {
        if (button == 0 && condition) {
            this.dragging = true;
            this.dragX = (int) (mouseX + this.x);
            this.dragY = (int) (mouseY - this.y);
        }
    }

    public final void stopDrag(final int button) {
        if (button == 0) {
            this.dragging = false;
        }
    }
}
