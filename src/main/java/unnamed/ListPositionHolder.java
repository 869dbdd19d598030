/*
 * Mutable position record for an expandable list, holding group, child and flat positions plus a
 * type. obtain reuses an instance from the shared pool when one is there and otherwise allocates,
 * then overwrites all four fields so no earlier values remain. equals requires the exact class
 * and, like hashCode, covers all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPositionHolder {
    public static final ArrayList pool = new ArrayList(5);
    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;

    public static ListPositionHolder obtain(int type, int groupPos, int childPos, int flatListPos) {
        ListPositionHolder peek;
        ArrayList arrayList = pool;
        // Locking the pool makes the size check and removal one step; the fields are set outside
        // the lock because the removed instance is no longer in the pool.
        synchronized (arrayList) {
            if (arrayList.size() > 0) {
                peek = (ListPositionHolder) arrayList.remove(0);
            } else {
                peek = new ListPositionHolder();
            }
        }
        peek.type = type;
        peek.groupPos = groupPos;
        peek.childPos = childPos;
        peek.flatListPos = flatListPos;
        return peek;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ListPositionHolder.class != obj.getClass()) {
            return false;
        }
        ListPositionHolder listPositionHolder = (ListPositionHolder) obj;
        return this.groupPos == listPositionHolder.groupPos && this.childPos == listPositionHolder.childPos && this.flatListPos == listPositionHolder.flatListPos && this.type == listPositionHolder.type;
    }

    public final int hashCode() {
        // For groupPos 1, childPos 2, flatListPos 3 and type 4 this gives ((1*31+2)*31+3)*31+4 =
        // 31810.
        return (((((this.groupPos * 31) + this.childPos) * 31) + this.flatListPos) * 31) + this.type;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExpandableListPosition{groupPos=");
        sb.append(this.groupPos);
        sb.append(", childPos=");
        sb.append(this.childPos);
        sb.append(", flatListPos=");
        sb.append(this.flatListPos);
        sb.append(", type=");
        return StringUtils.appendAndBuild(sb, this.type, '}');
    }
}
