/*
 * Colour picker that exposes its inherited animation, panel and position under extra final names,
 * and places itself at a given corner.
 */
package brinelin;

import java.awt.Color;

/** Extends ColorPicker. */
public class ____125112127124____ extends ColorPicker {
    /**
     * These initialisers run after the super constructor, so they copy the inherited references;
     * the position alias is the same Vec2 that the constructor then moves.
     */
    public final Animation ____121_____3 = animation;
    public final Draggable ____123120_____2 = panel;
    public final Vec2 ____125_____2 = position;

    public ____125112127124____(Color color, CornerRadius position) {
        super(color, new Vec2());
        // Only x and y are taken from the corner-radius argument.
        this.position.x = position.x;
        this.position.y = position.y;
    }

    public int ____127123_____2() {
        return getRgb();
    }
}
