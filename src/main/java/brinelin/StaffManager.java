package brinelin;

import java.util.ArrayList;
import java.util.List;

/** The client's list of known staff names. */
public class StaffManager {
    public final List<String> staff = new ArrayList<>();

    public boolean isStaff(String name) {
        return staff.stream().anyMatch(name::equalsIgnoreCase);
    }
}
