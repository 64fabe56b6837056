package brinelin;

import java.awt.Point;
import java.awt.image.BufferedImage;

public class FieldWarpFilter extends Filter {

    public static class Line {
        public int x1, y1, x2, y2;
        public int dx, dy;
        public float length;
        public float lengthSq;
        public Line(int x1, int y1, int x2, int y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
        public void computeLength() {
            this.dx = x2 - x1;
            this.dy = y2 - y1;
            lengthSq = dx * dx + dy * dy;
            length = (float) Math.sqrt(lengthSq);
        }
    }
    private float amount = 1.0f;
    private float power = 1.0f;
    private float strength = 2.0f;

    private Line[] inLines, outLines, tempLines;
    private float gridX, gridY;

    public void setAmount(float amount) {
        this.amount = amount;
    }
    public float getAmount() {
        return amount;
    }
    
    public void setPower(float power) {
        this.power = power;
    }
    public float getPower() {
        return power;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }
    public float getStrength() {
        return strength;
    }

    public void setInLines(Line[] lines) {
        inLines = lines;
    }
    public Line[] getInLines() {
        return inLines;
    }

    public void setOutLines(Line[] lines) {
        outLines = lines;
    }
    public Line[] getOutLines() {
        return outLines;
    }

    protected void transformPoint(int x, int y, Point out) {}

    protected void transformPoint( int x, int y, float[] out ) {
        float u = 0, v = 0;
        float fraction, fdist, distance;
        float a = 0.001f;
        float b = 1.5f * strength + .5f;
        float p = power;

        float totalWeight = 0;
        float sumX = 0, sumY = 0;

        for ( int line = 0; line < inLines.length; line++ ) {
            Line inLine = inLines[line];
            Line tempLine = tempLines[line];

            float dx = x-tempLine.x1;
            float dy = y-tempLine.y1;
            fraction = (dx * tempLine.dx + dy * tempLine.dy) / tempLine.lengthSq;
            fdist = (dy * tempLine.dx - dx * tempLine.dy) / tempLine.length;

            if ( fraction <= 0 ) {
                distance = (float) Math.sqrt(dx*dx + dy*dy);
            }
            else if ( fraction >= 1 ) {
                dx = x-tempLine.x2;
                dy = y-tempLine.y2;
                distance = (float) Math.sqrt(dx*dx + dy*dy);
            }
            else {
                distance = fdist >= 0 ? fdist : -fdist;
            }

            u = inLine.x1 + fraction * inLine.dx - fdist * inLine.dy/inLine.length;
            v = inLine.y1 + fraction * inLine.dy + fdist * inLine.dx/inLine.length;

            float weight = (float) Math.pow( Math.pow(tempLine.length, p) / (a + distance), b );

            sumX += (u - x) * weight;
            sumY += (v - y) * weight;

            totalWeight += weight;
        }
        out[0] = x + sumX/totalWeight + 0.5f;
        out[1] = y + sumY/totalWeight + 0.5f;
    }

    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        gridX = gridX;
        gridY = gridY;

        if (inLines == null || outLines == null)
            return src;

        tempLines = new Line[inLines.length];

        for ( int line = 0; line < tempLines.length; line++ ) {
            Line tempLine = tempLines[line] = new Line(
                    MathUtil.lerp(amount,inLines[line].x1, outLines[line].x1), 
                    MathUtil.lerp(amount,inLines[line].y1, outLines[line].y1),
                    MathUtil.lerp(amount,inLines[line].x2, outLines[line].x2), 
                    MathUtil.lerp(amount,inLines[line].y2, outLines[line].y2));

            tempLine.computeLength();

            inLines[line].computeLength();
        }
        dst = super.filter(src, dst);
        tempLines = null;
        return dst;
    }
    public String toString() {
        return "Distort/Field Warp...";
    }
}
