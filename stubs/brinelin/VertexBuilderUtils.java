// Stand-in for the game's vertex consumer helpers: one builder writing every vertex to two.
package brinelin;

public class VertexBuilderUtils {
    /**
     * Passing the same builder twice makes it take every vertex twice here; the game's helper
     * throws for duplicate delegates.
     */
    public static VertexBuilder newDelegate(VertexBuilder first, VertexBuilder second) {
        return new VertexBuilder() {
            public VertexBuilder pos(double x, double y, double z) {
                first.pos(x, y, z);
                second.pos(x, y, z);
                return this;
            }

            public VertexBuilder color(int red, int green, int blue, int alpha) {
                first.color(red, green, blue, alpha);
                second.color(red, green, blue, alpha);
                return this;
            }

            public VertexBuilder tex(float u, float v) {
                first.tex(u, v);
                second.tex(u, v);
                return this;
            }

            public void endVertex() {
                first.endVertex();
                second.endVertex();
            }
        };
    }
}
