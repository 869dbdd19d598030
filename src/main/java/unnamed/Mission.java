/*
 * Wraps one MissionItem as a value whose equality, hash and text all come from that item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Mission extends AppUtils4 {
    public final MissionItem item;

    public Mission(MissionItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mission)) {
            return false;
        }
        Mission mission = (Mission) obj;
        // Two Missions are equal exactly when their items are equal by areEqual, which matches
        // hashCode using the item's hash.
        if (!Intrinsics.areEqual(item, mission.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "Mission(item=" + item + ")";
    }
}
