/*
 * Holds a fixed-size 3D byte grid addressed through a movable origin, with -1 marking empty cells.
 * get reads a cell and remembers it, so a following set writes that same cell; moving the origin
 * clears the grid.
 */
package net.elravan.util;

public class ByteCube {
    private int sizeX = 18;
    private int sizeY = 128;
    private int sizeZ = 18;
    private int offsetX = 0;
    private int offsetY = 0;
    private int offsetZ = 0;
    private byte[][][] data = (byte[][][])null;
    /**
     * Cell chosen by the last get; a failed get nulls column, so the next set fails and is only
     * logged.
     */
    private byte[] column = null;
    private int index = 0;

    public ByteCube(int maxX, int maxY, int maxZ) {
        this.sizeX = maxX;
        this.sizeY = maxY;
        this.sizeZ = maxZ;
        this.data = new byte[maxX][maxY][maxZ];
        this.reset();
    }

    public void reset() {
        for (int x = 0; x < this.sizeX; ++x) {
            byte[][] plane = this.data[x];

            for (int y = 0; y < this.sizeY; ++y) {
                byte[] row = plane[y];

                for (int z = 0; z < this.sizeZ; ++z) {
                    row[z] = -1;
                }
            }
        }
    }

    public void setOffset(int x, int y, int z) {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
        // Cleared because stored cells would otherwise map to the new coordinates.
        this.reset();
    }

    public byte get(int x, int y, int z) {
        try {
            // Offset (16,0,32) with get(20,5,40) reads data[4][5][8]; coordinates outside the grid
            // land in the catch.
            this.column = this.data[x - this.offsetX][y - this.offsetY];
            this.index = z - this.offsetZ;
            return this.column[this.index];
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            this.column = null;
            return -1;
        }
    }

    // Writes to the cell selected by the last call to get
    public void set(byte val) {
        try {
            this.column[this.index] = val;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
