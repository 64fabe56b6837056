/*
 * Axis-aligned rectangle stored as origin plus size; contains treats both edges as inclusive, so a
 * point at x + width still counts as inside.
 */
package brinelin;

public class Bounds {
	private int x, y, width, height;

	public Bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean contains(int x, int y) {
		return x >= this.x && x <= this.x + this.width && y >= this.y && y <= this.y + this.height;
	}
}
