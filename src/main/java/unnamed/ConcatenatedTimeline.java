/*
 * Joins an ordered list of child timelines into one timeline whose window and period indices run
 * through the children back to back. The constructor fills per-child prefix offsets. Each lookup
 * uses them to find the child that owns a global index and to map between global and child-local
 * positions. Uids leaving this class are pairs of the child's uid and the child-local uid, and uid
 * lookups split those pairs to reach the child. Traversal walks children in list order or in
 * shuffle order and skips children with no periods.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import app.util.ArrayUtils;

public final class ConcatenatedTimeline extends MediaTimeline {
    public static final int ZERO = 0;
    /**
     * Taken from the shuffle order's length; list-order traversal also uses it as the number of
     * children.
     */
    public final int childCount;
    /**
     * Maps each child's uid to its list position; a repeated uid keeps the last position.
     */
    public final HashMap childIndexByUid;
    public final int periodCount;
    /**
     * periodOffsets[k] and windowOffsets[k] count the periods and windows of all children before
     * k. For period counts 2, 3 and 1, periodOffsets holds 0, 2, 5 and periodCount is 6.
     */
    public final int[] periodOffsets;
    public final ChildOrder shuffleOrder;
    public final MediaTimeline[] timelines;
    public final Object[] uids;
    public final int windowCount;
    public final int[] windowOffsets;

    public ConcatenatedTimeline(ArrayList arrayList, ChildOrder childOrder) {
        this.shuffleOrder = childOrder;
        this.childCount = childOrder.indices.length;
        int size = arrayList.size();
        this.windowOffsets = new int[size];
        this.periodOffsets = new int[size];
        this.timelines = new MediaTimeline[size];
        this.uids = new Object[size];
        this.childIndexByUid = new HashMap();
        Iterator it = arrayList.iterator();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (it.hasNext()) {
            DataProvider dataProvider = (DataProvider) it.next();
            this.timelines[i] = dataProvider.getStatus();
            // Offsets are stored before this child's counts are added, so each entry is where the
            // child's range starts.
            this.periodOffsets[i] = i2;
            this.windowOffsets[i] = i3;
            i2 += this.timelines[i].getPeriodCount();
            i3 += this.timelines[i].getWindowCount();
            this.uids[i] = dataProvider.getPayload();
            this.childIndexByUid.put(this.uids[i], Integer.valueOf(i));
            i++;
        }
        this.periodCount = i2;
        this.windowCount = i3;
    }

    /**
     * Starts at the first child in the chosen order, skips children with no periods, and adds the
     * child's offset to its first local period. With no children, or only empty ones, the result
     * is -1.
     */
    @Override // unnamed.MediaTimeline
    public final int getFirstPeriodIndex(boolean z) {
        int firstChildIndex;
        int i = this.childCount;
        if (i != 0) {
            if (z) {
                int[] iArr = this.shuffleOrder.indices;
                if (iArr.length > 0) {
                    firstChildIndex = iArr[0];
                } else {
                    firstChildIndex = -1;
                }
            } else {
                firstChildIndex = 0;
            }
            while (this.timelines[firstChildIndex].isEmpty()) {
                firstChildIndex = getNextChildIndex(firstChildIndex, z);
                if (firstChildIndex == -1) {
                    return -1;
                }
            }
            return this.timelines[firstChildIndex].getFirstPeriodIndex(z) + this.periodOffsets[firstChildIndex];
        }
        return -1;
    }

    /**
     * Accepts only pairs. Anything else, or a pair whose first part names no child, gives -1.
     * Otherwise the child resolves the second part, and its local window index is shifted by the
     * child's window offset.
     */
    @Override // unnamed.MediaTimeline
    public final int getWindowIndexOfUid(Object obj) {
        int childIndex;
        if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            Object obj2 = pair.first;
            Object obj3 = pair.second;
            Integer num = (Integer) this.childIndexByUid.get(obj2);
            if (num == null) {
                childIndex = -1;
            } else {
                childIndex = num.intValue();
            }
            if (childIndex != -1) {
                int index = this.timelines[childIndex].getWindowIndexOfUid(obj3);
                if (index != -1) {
                    return this.windowOffsets[childIndex] + index;
                }
                return -1;
            }
            return -1;
        }
        return -1;
    }

    @Override // unnamed.MediaTimeline
    public final int getLastPeriodIndex(boolean z) {
        int lastChildIndex;
        int i = this.childCount;
        if (i != 0) {
            if (z) {
                int[] iArr = this.shuffleOrder.indices;
                if (iArr.length > 0) {
                    lastChildIndex = iArr[iArr.length - 1];
                } else {
                    lastChildIndex = -1;
                }
            } else {
                lastChildIndex = i - 1;
            }
            while (this.timelines[lastChildIndex].isEmpty()) {
                lastChildIndex = getPreviousChildIndex(lastChildIndex, z);
                if (lastChildIndex == -1) {
                    return -1;
                }
            }
            return this.timelines[lastChildIndex].getLastPeriodIndex(z) + this.periodOffsets[lastChildIndex];
        }
        return -1;
    }

    /**
     * Asks the owning child for the next period first. When the child has none, it moves to the
     * next non-empty child in the chosen order and returns that child's first period.
     */
    @Override // unnamed.MediaTimeline
    public final int getNextPeriodIndex(int i, int i2, boolean z) {
        int i4;
        int[] iArr = this.periodOffsets;
        // Searching for i + 1 selects the child whose range contains i. With offsets 0, 2, 5 and i
        // = 3, that is child 1, which sees local index 1.
        int d = ArrayUtils.binarySearchFloor(iArr, i + 1, false, false);
        int i5 = iArr[d];
        MediaTimeline[] children = this.timelines;
        MediaTimeline timeline = children[d];
        // Mode 2 reaches the child as 0, so the child does not loop on its own; looping back to
        // the first period is done below, across all children.
        if (i2 == 2) {
            i4 = 0;
        } else {
            i4 = i2;
        }
        int next = timeline.getNextPeriodIndex(i - i5, i4, z);
        if (next != -1) {
            return i5 + next;
        }
        int nextChildIndex2 = getNextChildIndex(d, z);
        while (nextChildIndex2 != -1 && children[nextChildIndex2].isEmpty()) {
            nextChildIndex2 = getNextChildIndex(nextChildIndex2, z);
        }
        if (nextChildIndex2 != -1) {
            int i6 = iArr[nextChildIndex2];
            return children[nextChildIndex2].getFirstPeriodIndex(z) + i6;
        }
        // Past the last child, mode 2 wraps to the overall first period; other modes end with -1.
        if (i2 == 2) {
            return getFirstPeriodIndex(z);
        }
        return -1;
    }

    /**
     * Fills windowInfo from the owning child, then shifts its period index into the global range.
     * The uid is wrapped as a pair only when z is set.
     */
    @Override // unnamed.MediaTimeline
    public final WindowInfo getWindow(int i, WindowInfo windowInfo, boolean z) {
        int d = ArrayUtils.binarySearchFloor(this.windowOffsets, i + 1, false, false);
        int i2 = this.periodOffsets[d];
        int i3 = this.windowOffsets[d];
        this.timelines[d].getWindow(i - i3, windowInfo, z);
        windowInfo.periodIndex += i2;
        if (z) {
            Object obj = this.uids[d];
            Object obj2 = windowInfo.uid;
            obj2.getClass();
            windowInfo.uid = Pair.create(obj, obj2);
        }
        return windowInfo;
    }

    /**
     * Expects a pair. The child fills windowInfo from the second part, its period index is shifted
     * by the child's period offset, and the uid becomes the whole pair.
     */
    @Override // unnamed.MediaTimeline
    public final WindowInfo getWindowByUid(Object obj, WindowInfo windowInfo) {
        int childIndex;
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(obj2);
        if (num == null) {
            childIndex = -1;
        } else {
            childIndex = num.intValue();
        }
        int i = this.periodOffsets[childIndex];
        this.timelines[childIndex].getWindowByUid(obj3, windowInfo);
        windowInfo.periodIndex += i;
        windowInfo.uid = obj;
        return windowInfo;
    }

    @Override // unnamed.MediaTimeline
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * Mirrors getNextPeriodIndex. It falls back to the last period of the nearest earlier
     * non-empty child, and in mode 2 it wraps to the overall last period.
     */
    @Override // unnamed.MediaTimeline
    public final int getPreviousPeriodIndex(int i, int i2, boolean z) {
        int i4;
        int[] iArr = this.periodOffsets;
        int d = ArrayUtils.binarySearchFloor(iArr, i + 1, false, false);
        int i5 = iArr[d];
        MediaTimeline[] children = this.timelines;
        MediaTimeline timeline = children[d];
        if (i2 == 2) {
            i4 = 0;
        } else {
            i4 = i2;
        }
        int previous = timeline.getPreviousPeriodIndex(i - i5, i4, z);
        if (previous != -1) {
            return i5 + previous;
        }
        int previousChildIndex2 = getPreviousChildIndex(d, z);
        while (previousChildIndex2 != -1 && children[previousChildIndex2].isEmpty()) {
            previousChildIndex2 = getPreviousChildIndex(previousChildIndex2, z);
        }
        if (previousChildIndex2 != -1) {
            int i6 = iArr[previousChildIndex2];
            return children[previousChildIndex2].getLastPeriodIndex(z) + i6;
        }
        if (i2 == 2) {
            return getLastPeriodIndex(z);
        }
        return -1;
    }

    /**
     * A global window uid is the pair of the child's uid and the child's own window uid, the form
     * that getWindowIndexOfUid and getWindowByUid split apart.
     */
    @Override // unnamed.MediaTimeline
    public final Object getWindowUid(int i) {
        int d = ArrayUtils.binarySearchFloor(this.windowOffsets, i + 1, false, false);
        int i2 = this.windowOffsets[d];
        Object uid = this.timelines[d].getWindowUid(i - i2);
        return Pair.create(this.uids[d], uid);
    }

    /**
     * The child's placeholder uid is replaced by the child's uid alone; any other period uid is
     * paired with it. Window indices are shifted into the global window range.
     */
    @Override // unnamed.MediaTimeline
    public final PeriodInfo getPeriod(int i, PeriodInfo periodInfo, long j) {
        int d = ArrayUtils.binarySearchFloor(this.periodOffsets, i + 1, false, false);
        int i2 = this.periodOffsets[d];
        int i3 = this.windowOffsets[d];
        this.timelines[d].getPeriod(i - i2, periodInfo, j);
        Object obj = this.uids[d];
        if (!PeriodInfo.PLACEHOLDER_UID.equals(periodInfo.uid)) {
            obj = Pair.create(obj, periodInfo.uid);
        }
        periodInfo.uid = obj;
        periodInfo.firstWindowIndex += i3;
        periodInfo.lastWindowIndex += i3;
        return periodInfo;
    }

    @Override // unnamed.MediaTimeline
    public final int getPeriodCount() {
        return this.periodCount;
    }

    /**
     * In shuffle mode, positions gives each child's place in indices. With indices 2, 0, 1 and
     * positions 1, 2, 0, the child after child 2 is child 0, and child 1 has no next, so it gives
     * -1.
     */
    public final int getNextChildIndex(int i, boolean z) {
        if (z) {
            ChildOrder order = this.shuffleOrder;
            int i2 = order.positions[i] + 1;
            int[] iArr = order.indices;
            if (i2 < iArr.length) {
                return iArr[i2];
            }
            return -1;
        }
        if (i < this.childCount - 1) {
            return i + 1;
        }
        return -1;
    }

    /**
     * Walks the same way backwards: in list order child 0 has no previous child, and in shuffle
     * order the child at place 0 has none.
     */
    public final int getPreviousChildIndex(int i, boolean z) {
        if (z) {
            ChildOrder order = this.shuffleOrder;
            int i2 = order.positions[i] - 1;
            if (i2 >= 0) {
                return order.indices[i2];
            }
            return -1;
        }
        if (i > 0) {
            return i - 1;
        }
        return -1;
    }
}
