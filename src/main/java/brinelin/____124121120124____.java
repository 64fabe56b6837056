package brinelin;

/** Extended by McAccess. */
public interface ____124121120124____ {
    ____112113124____ ____127127_____2 = ____112113124____.____121_____34();
    BufferBuilder ____124_____2 = Tessellator.getInstance().getBuffer();
    Tessellator ____125_____2 = Tessellator.getInstance();
}
