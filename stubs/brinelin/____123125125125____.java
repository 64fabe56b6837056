// Stand-in for a part of the game that the project reaches under a hidden name.
package brinelin;

import java.util.function.Predicate;

public final class ____123125125125____ {
    public static ____122124124123____ ____121_____4(____123121122124____ shooter, ____122124113112____ start, ____122124113112____ end,
                                                   ____122124125125____ box, Predicate<____123121122124____> filter, double maxDistanceSq) {
        double nearest = maxDistanceSq;
        ____122124124123____ result = null;
        for (____123121122124____ entity : shooter.____120_____4.____121_____29(shooter, box, filter)) {
            ____122124125125____ bounds = entity.____120_____17().____120_____5(entity.____120113112_____2());
            if (bounds.____122_____5(start)) {
                if (nearest >= 0) {
                    result = new ____122124124123____(entity, start);
                    nearest = 0;
                }
                continue;
            }
            var point = bounds.____121_____6(start, end);
            if (point.isPresent() && start.____124_____2(point.get()) < nearest) {
                nearest = start.____124_____2(point.get());
                result = new ____122124124123____(entity, point.get());
            }
        }
        return result;
    }
}
