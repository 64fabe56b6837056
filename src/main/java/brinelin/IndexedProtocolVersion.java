/*
 * Protocol version ordered by an explicit index rather than by its version number. Each comparison
 * first converts the other version with a static helper, then compares the two indices. Ordering
 * is only as correct as the indices given to the constructor.
 */
package brinelin;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

public class IndexedProtocolVersion extends ProtocolVersion
{
    /**
     * Position in the ordering; newer versions need a larger index for the comparisons to hold.
     */
    private final int index;

    public IndexedProtocolVersion(int version, String name, int index)
    {
        super(version, name);
        this.index = index;
    }

    public boolean isNewerThan(ProtocolVersion other)
    {
        // For example, index 5 against an other of index 3 gives 5 > 3, so this is newer.
        return this.getIndex() > ____122112125____.____121_____9(other).getIndex();
    }

    public boolean isNewerThanOrEqualTo(ProtocolVersion other)
    {
        return this.getIndex() >= ____122112125____.____121_____9(other).getIndex();
    }

    public boolean isOlderThan(ProtocolVersion other)
    {
        return this.getIndex() < ____122112125____.____121_____9(other).getIndex();
    }

    public boolean isOlderThanOrEqualTo(ProtocolVersion other)
    {
        return this.getIndex() <= ____122112125____.____121_____9(other).getIndex();
    }

    public boolean isEqualTo(ProtocolVersion other)
    {
        return this.getIndex() == ____122112125____.____121_____9(other).getIndex();
    }

    public int getIndex()
    {
        return this.index;
    }
}
