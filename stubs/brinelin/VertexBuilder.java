// Stand-in for the game's vertex consumer interface.
package brinelin;

public interface VertexBuilder {
    VertexBuilder pos(double x, double y, double z);

    VertexBuilder color(int red, int green, int blue, int alpha);

    VertexBuilder tex(float u, float v);

    void endVertex();

    default VertexBuilder color(float red, float green, float blue, float alpha) {
        return color((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }
}
