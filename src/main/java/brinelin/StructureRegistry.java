/*
 * Invokes one identically named static method on five classes in the fixed order written.
 */
package brinelin;

public class StructureRegistry
{
    public static void register()
    {
        ____122112124125____.____120120126_____2();
        ____122112127123____.____120120126_____2();
        ____122112124126____.____120120126_____2();
        ____122112123113____.____120120126_____2();
        ____122112126122____.____120120126_____2();
    }
}
