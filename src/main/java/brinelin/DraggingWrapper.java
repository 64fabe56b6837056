package brinelin;

public class DraggingWrapper {

    Draggable dragging;

    public DraggingWrapper(Draggable dragging)
    {
        this.dragging = dragging;
    }

    public void setWidth(float width) {
        dragging.setWidth(width);
    }

    public void setHeight(float height) {
        dragging.setHeight(height);
    }

    public float getWidth() {
        return dragging.getWidth();
    }

    public float getHeight() {
        return dragging.getHeight();
    }

    public float getX() {
        return dragging.getX();
    }

    public float getY() {
        return dragging.getY();
    }

    public float getX(float x) {
        return dragging.getX();
    }

    public float getY(float y) {
        return dragging.getY();
    }


}
