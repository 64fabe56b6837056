/*
 * Keeps a gradient as parallel arrays of knot positions, ARGB colours and packed type bytes, and
 * renders it into the inherited 256-entry array ____123127_____2. The first and last knot slots
 * are sentinels at positions -1 and 256 whose colours copy their inner neighbours, so every inner
 * knot has a segment on each side. Each knot mutator ends in rebuildTable, and those that add or
 * move knots run sortKnots first. rebuildTable blends each segment from its starting knot towards
 * the next, using that knot's type and blend bits. ____120126_____2 instead rewrites the table
 * directly, so any later rebuild replaces its result, while clone and copyTo give the copy its own
 * arrays.
 */
package brinelin;

/** @brief A gradient of colours.  The gradient is
  *        stored as a lookup table with 256 steps,
  *        though the gradient itself may be defined
  *        by any number of knots. */
public class Gradient extends ____125124112____ implements Cloneable
{
    /**
     * Type values occupy the low two bits of a knot's type byte (TYPE_MASK), so one of them can
     * share a byte with a blend value.
     */
    public static final int TYPE_RGB        = 0;
    public static final int TYPE_HSB_UP     = 1;
    public static final int TYPE_HSB_DOWN   = 2;

    /**
     * Blend values sit in bits 4 to 6 (16 through 80), clear of TYPE_MASK, and BLEND_MASK is their
     * union, 112. A byte of 0 therefore means TYPE_RGB with a blend matching no case, which leaves
     * t linear in rebuildTable.
     */
    public static final int BLEND_LINEAR     = 16;
    public static final int BLEND_SMOOTH     = 32;
    public static final int BLEND_CIRCLE_OUT = 48;
    public static final int BLEND_CIRCLE_IN  = 64;
    public static final int BLEND_HOLD       = 80;

    private static final int TYPE_MASK = 3;
    private static final int BLEND_MASK = BLEND_LINEAR | BLEND_SMOOTH | BLEND_CIRCLE_OUT | BLEND_CIRCLE_IN | BLEND_HOLD;

    /**
     * Only the first knotCount entries of the three arrays are live, because removeKnot lowers the
     * count without shrinking the arrays. The defaults run from black at 0 to white at 255, with
     * sentinels at -1 and 256.
     */
    private int knotCount   = 4;
    private int knotPositions  [] = { -1, 0, 255, 256 };
    private int knotColors     [] = { 0xFF000000, 0xFF000000, 0xFFFFFFFF, 0xFFFFFFFF };
    private byte knotTypes     [] = { BLEND_SMOOTH, BLEND_SMOOTH, BLEND_SMOOTH, BLEND_SMOOTH };

    public Gradient() {
        rebuildTable();
    }

    public Gradient(int colors[]) {
        this(null, colors, null);
    }

    public Gradient(int pos[], int colors[]) {
        this(pos, colors, null);
    }

    public Gradient(int pos[], int colors[], byte segList[]) {
        init(pos, colors, segList);
    }

    /**
     * After the field copy from super.clone, the table and knot arrays are cloned, so edits to the
     * copy do not reach this gradient's arrays.
     */
    @Override public Object clone() {
        Gradient g = ((Gradient)super.clone());

        g.____123127_____2 = (int [])____123127_____2.clone();

        g.knotPositions = (int [])knotPositions.clone();
        g.knotColors = (int [])knotColors.clone();
        g.knotTypes = (byte [])knotTypes.clone();

        return g;
    }

    /** Copies this gradient to another gradient. */
    public void copyTo(Gradient g) {
        // No rebuild is needed because the table array is copied along with the knots.
        g.knotCount = knotCount;

        g.____123127_____2 = (int[])____123127_____2.clone();

        g.knotPositions = (int [])knotPositions.clone();
        g.knotColors = (int [])knotColors.clone();
        g.knotTypes = (byte [])knotTypes.clone();
    }

    /** Refills the table so that it blends from the first colour
      * to the given colour and from there on to the last colour.
      *
      * @param mid The x position (0..255) of where the middle
      *            color should be. */
    @Override
    public void ____120126_____2(int mid, int color) {
        // Both end colours are read before the loops overwrite indices 0 and 255; the knots are
        // left untouched.
        int firstColor = ____123127_____2[0];
        int lastColor = ____123127_____2[255];

        // Entries 0 to mid-1 get fraction i/mid from firstColor towards color; with mid 0 this
        // half is skipped.
        if (mid > 0)
            for (int i = 0; i < mid; ++i)
                ____123127_____2[i] = ____124123113____.____120_____5((float)i / mid, firstColor, color);

        // The second half uses fraction (i-mid)/(256-mid), so for mid 128 index 255 gets 127/128.
        // When mid is 255 this loop is skipped and index 255 keeps lastColor.
        if (mid < 255) {
            for (int i = mid; i < 256; ++i)
                ____123127_____2[i] = ____124123113____.____120_____5((float)(i - mid) / (256 - mid), color, lastColor);
        }
    }

    /** Returns the number of knots defined in the gradient. */
    public int getKnotCount() {
        return knotCount;
    }


    /**
     * Indexes are raw array slots; colours set on slot 0 or the last slot are overwritten by
     * rebuildTable from their neighbours.
     */
    public void setColor(int knot, int color) {
        knotColors[knot] = color;
        rebuildTable();
    }

    public int getColor(int knot) {
        return knotColors[knot];
    }

    public void setType(int knot, int type) {
        // Clears the two type bits and ORs type in, keeping the blend bits; type is ORed in
        // unmasked, so values outside 0 to 3 also change blend bits.
        knotTypes[knot] = (byte)((knotTypes[knot] & ~TYPE_MASK) | type);
        rebuildTable();
    }

    public int getType(int knot) {
        return knotTypes[knot] & TYPE_MASK;
    }

    public void setBlend(int knot, int blend) {
        // Same scheme for the blend bits, leaving the type bits intact.
        knotTypes[knot] = (byte)((knotTypes[knot] & ~BLEND_MASK) | blend);
        rebuildTable();
    }

    public byte getBlend(int knot) {
        return (byte)(knotTypes[knot] & BLEND_MASK);
    }

    public void addKnot(int position, int color, int type) {
        // Grows each array by one, moves the end sentinel to the new last slot and writes the new
        // knot into the slot it vacated, for sortKnots to place. For the defaults, adding 128
        // gives {-1,0,255,128,256} before sorting and {-1,0,128,255,256} after.
        int nx[] = new int   [knotCount + 1];
        int ny[] = new int   [knotCount + 1];
        byte nt[] = new byte [knotCount + 1];

        System.arraycopy(knotPositions, 0, nx, 0, knotCount);
        System.arraycopy(knotColors, 0, ny, 0, knotCount);
        System.arraycopy(knotTypes, 0, nt, 0, knotCount);

        knotPositions = nx;
        knotColors = ny;
        knotTypes = nt;


        knotPositions [knotCount] = knotPositions [knotCount - 1];
        knotColors [knotCount] = knotColors [knotCount - 1];
        knotTypes [knotCount] = knotTypes [knotCount - 1];

        knotPositions [knotCount - 1] = position;
        knotColors    [knotCount - 1] = color;
        // The whole byte is stored, so a blend value ORed with a type constant sets both.
        knotTypes     [knotCount - 1] = (byte)type;


        ++knotCount;

        sortKnots();
        rebuildTable();
    }

    public void removeKnot(int i) {
        // At least two inner knots always remain; with four or fewer knots the call does nothing.
        if (knotCount <= 4) return;

        // Later entries shift down over slot i, and the stale last entries stay beyond knotCount.
        if (i < knotCount - 1) {
            System.arraycopy(knotPositions, i + 1, knotPositions, i, knotCount - i - 1);
            System.arraycopy(knotColors, i + 1, knotColors, i, knotCount - i - 1);
            System.arraycopy(knotTypes, i + 1, knotTypes, i, knotCount - i - 1);
        }

        --knotCount;

        // If the first inner knot was removed, the knot now in slot 1 is pulled back to position
        // 0.
        if (knotPositions[1] > 0)
            knotPositions[1] = 0;

        rebuildTable();
    }

    /** Replaces the knots of the gradient.
      *
      * @param pos Position of each knot.  Can be null, in which case
      *            It will equally space knots on the gradient.
      * @param colors Array of new colors.
      * @param segList Array of segment types.  Can be null, in which
      *                case every knot blends smoothly. */
    public void init(int pos[], int colors[], byte segList[]) {
        // Two extra slots hold the sentinels around the given colours.
        knotCount = colors.length + 2;

        knotPositions = new int[knotCount];
        knotColors = new int[knotCount];
        knotTypes = new byte[knotCount];

        // pos fills slots 1 onward; without it, inner knot i sits at 255*i/(knotCount-2) in
        // integer division, so three colours land at 85, 170 and 255. Below 85 the sentinel
        // segment has the same colour at both ends.
        if (pos != null)
             System.arraycopy(pos, 0, knotPositions, 1, knotCount - 2);
        else for (int i = 1; i < knotCount - 1; i++)
                knotPositions[i] = 255 * i / (knotCount - 2);

        System.arraycopy(colors, 0, knotColors, 1, knotCount - 2);

        // With segList, the sentinel bytes stay 0 (TYPE_RGB, no listed blend); without it every
        // slot, sentinels included, gets BLEND_SMOOTH.
        if (segList != null)
             System.arraycopy(segList, 0, knotTypes, 1, knotCount - 2);
        else for (int i = 0; i < knotCount; ++i)
                knotTypes[i] = BLEND_SMOOTH;

        sortKnots();
        rebuildTable();
    }

    /**
     * Copies count entries starting at first into every slot, sentinels included, whose positions
     * and colours rebuildTable then resets. All three source arrays must be non-null, since
     * System.arraycopy rejects a null source.
     */
    public void set(int pos[], int colors[], byte segList[], int first, int count) {
        knotCount = count;

        knotPositions = new int[knotCount];
        knotColors = new int[knotCount];
        knotTypes = new byte[knotCount];

        System.arraycopy(pos, first, knotPositions, 0, knotCount);
        System.arraycopy(colors, first, knotColors, 0, knotCount);
        System.arraycopy(segList, first, knotTypes, 0, knotCount);

        sortKnots();
        rebuildTable();
    }

    /** Creates a new knot by splitting an existing one. */
    public void insertKnot(int i) {
        // The new knot goes halfway between knots i and i+1 (0 and 255 give 127), takes its colour
        // from ____121_____3 at pos/256 and copies knot i's whole type byte, type and blend bits
        // alike.
        int pos = (knotPositions[i] + knotPositions[i + 1]) / 2;
        addKnot(pos, ____121_____3((float)(pos) / 256), knotTypes[i]);
        rebuildTable();
    }


    public void setPosition(int i, int pos) {
        // Because sortKnots runs next, index i may refer to a different knot afterwards, so
        // callers tracking a knot have to find it again.
        knotPositions[i] = ____124123113____.____122_____4(pos, 0, 255);
        sortKnots();
        rebuildTable();
    }

    public int getPosition(int i) {
        return knotPositions[i];
    }

    public int findKnot(int number) {
        // Returns the first inner i whose successor lies above number. With positions
        // {-1,0,128,255,256}, 200 gives 2 and 50 gives 1. Since the end sentinel is 256, any
        // number below 256 returns by knotCount-2 at the latest.
        for (int i = 1; i < knotCount - 1; i++)
            if (knotPositions[i + 1] > number)
                return i;

        return 1;
    }

    private void rebuildTable() {
        // Sentinels are reset on every rebuild, so their stored positions and colours never
        // survive it.
        knotPositions [0] = -1;
        knotPositions [knotCount - 1] = 256;

        knotColors[0] = knotColors[1];
        knotColors[knotCount - 1] = knotColors[knotCount - 2];


        int knot = 0;
        // Each segment runs from knot i to knot i+1 and uses knot i's type and blend. The sentinel
        // segments reach outside 0 to 255, and the range check below skips those entries.
        for (int i = 0; i < knotCount - 1; ++i) {
            float spanLength = knotPositions [i + 1] - knotPositions [i];

            int end = knotPositions[i + 1];
            if (i == knotCount - 2) ++end;

            for (int j = knotPositions [i]; j < end; ++j) {
                int rgb1 = knotColors [i];
                int rgb2 = knotColors [i + 1];

                // The HSB values are recomputed for every entry because the hue branch below adds
                // 1 to them in place; computing them once per segment would let that shift pile
                // up.
                float[] hsb1 = java.awt.Color.RGBtoHSB(rgb1 >> 16 & 255, rgb1 >> 8 & 255, rgb1 & 255, null);
                float[] hsb2 = java.awt.Color.RGBtoHSB(rgb2 >> 16 & 255, rgb2 >> 8 & 255, rgb2 & 255, null);

                // t is the linear fraction along the segment, 0 at knot i and nearing 1 just
                // before knot i+1.
                float t = (j - knotPositions [i]) / spanLength;

                int type = getType(i);
                int blend = getBlend(i);

                if (j < 0 || j > 255) continue;

                // At t 0.5, CIRCLE_OUT gives about 0.866 and CIRCLE_IN about 0.134. HOLD pins t to
                // 0 across the whole segment.
                switch (blend) {
                    case BLEND_LINEAR: break;
                    case BLEND_SMOOTH:     t = ____124123113____.____123_____2(0.15f, 0.85f, t); break;
                    case BLEND_CIRCLE_OUT: t--; t = (float)Math.sqrt(1 - t * t); break;
                    case BLEND_CIRCLE_IN:  t = 1 - (float)Math.sqrt(1 - t * t); break;
                    case BLEND_HOLD:       t = 0; break;
                }

                switch (type) {
                    case TYPE_RGB: ____123127_____2[j] = ____124123113____.____120_____5(t, rgb1, rgb2); break;
                    case TYPE_HSB_DOWN:
                    case TYPE_HSB_UP:
                        // Adding 1 makes the end hue exceed the start for UP and the reverse for
                        // DOWN, so 0.9 to 0.1 going up runs 0.9 to 1.1. HSBtoRGB uses only the
                        // fractional part of the hue, so values past 1 wrap.
                        if (type == TYPE_HSB_UP) {
                            if (hsb2[0] <= hsb1[0]) hsb2[0] += 1;
                        } else {
                            if (hsb1[0] <= hsb2[0]) hsb1[0] += 1;
                        }

                        float h = ____124123113____.____125_____4(t, hsb1[0], hsb2[0]) % ((float)Math.PI*2);
                        float s = ____124123113____.____125_____4(t, hsb1[1], hsb2[1]);
                        float b = ____124123113____.____125_____4(t, hsb1[2], hsb2[2]);

                        // This path forces full alpha, whereas the RGB path leaves alpha to
                        // ____120_____5.
                        ____123127_____2[j] = 0xFF000000 | java.awt.Color.HSBtoRGB(h,s,b);
                        break;
                }
            }
        }
    }

    private void sortKnots() {
        // Each slot i is compared with every earlier inner slot and swapped in where smaller, so
        // slots 1 to i stay ascending; colours and type bytes move with positions, and sentinels
        // never move.
        for (int i = 1; i < knotCount - 1; i++) {
            for (int j = 1; j < i; j++) {
                if (knotPositions[i] < knotPositions[j]) {
                    int t = knotPositions[i]; knotPositions[i] = knotPositions[j]; knotPositions[j] = t;
                      t = knotColors[i]; knotColors[i] = knotColors[j]; knotColors[j] = t;
                    byte bt = knotTypes [i]; knotTypes[i] = knotTypes[j]; knotTypes[j] = bt;
                }
            }
        }
    }

    /** Sorts and rebuilds table. */
    private void sortAndRebuild() {
        sortKnots();
        rebuildTable();
    }

    /** Randomizes the gradient,
      * may result in an ugly one. */
    public void randomize() {
        // Four to nine knots, since Math.random()*6 truncates to 0 through 5.
        knotCount = 4 + (int)(Math.random() * 6);

        knotPositions = new int[knotCount];
        knotColors = new int[knotCount];
        knotTypes = new byte[knotCount];

        for (int i = 0; i < knotCount; i++) {
            // Positions and each colour channel fall in 0 to 254 after truncation.
            knotPositions[i] = (int)(Math.random() * 255);
            knotColors[i] = 0xFF000000 |
                (int)(Math.random() * 255) << 16 |
                (int)(Math.random() * 255) << 8  |
                (int)(Math.random() * 255);
            knotTypes[i] = BLEND_SMOOTH;
        }

        // Slots 1 and knotCount-2 are pinned to 0 and 255; every random position is at most 254,
        // so sorting keeps them first and last.
        knotPositions[0] = -1;
        knotPositions[1] = 0;

        knotPositions[knotCount - 2] = 255;
        knotPositions[knotCount - 1] = 256;

        sortKnots();
        rebuildTable();
    }

    /** Randomly offsets the colour of every knot and makes each blend smoothly. */
    public void jitter(float factor) {
        // Each channel moves by factor*255*(random-0.5), at most about plus or minus factor*127.5,
        // before ____124127125____.____120122_____2. Writing BLEND_SMOOTH also resets the type
        // bits to TYPE_RGB.
        for (int i = 0; i < knotCount; i++) {
            int rgb = knotColors[i];
            int r = rgb >> 16 & 0xFF;
            int g = rgb >> 8  & 0xFF;
            int b = rgb       & 0xFF;

            r = ____124127125____.____120122_____2((int)(r + factor * 255 * (Math.random()-.5)));
            g = ____124127125____.____120122_____2((int)(g + factor * 255 * (Math.random()-.5)));
            b = ____124127125____.____120122_____2((int)(b + factor * 255 * (Math.random()-.5)));

            knotColors[i] = 0xFF000000 | r << 16 | g << 8 | b;
            knotTypes[i] = BLEND_SMOOTH;
        }

        sortKnots();
        rebuildTable();
    }

    public static Gradient createRandom() {
        Gradient g = new Gradient();
        g.randomize();
        return g;
    }
}
