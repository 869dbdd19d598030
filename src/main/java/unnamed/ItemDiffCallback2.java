/*
 * Adapts a DiffJob's old and new lists to diff callbacks. Sizes come straight from the two lists.
 * Item and content checks fetch one entry from each list and pass both to the item callback in the
 * differ's config. Null entries are settled here and never reach that callback.
 */
package unnamed;

import java.util.List;

public final class ItemDiffCallback2 extends AwaitHelper {
    public final DiffJob job;

    public ItemDiffCallback2(DiffJob diffJob) {
        this.job = diffJob;
    }

    @Override
    public final Object changePayload(int i, int i2) {
        DiffJob diffJob = this.job;
        // i always indexes the old list and i2 the new one; a position outside either list makes
        // List.get throw.
        Object obj = ((List) diffJob.oldList).get(i);
        Object obj2 = ((List) diffJob.newList).get(i2);
        // A null on either side throws AssertionError. When both are present, the callback is
        // reached only through getClass and null is returned, so no change payload is ever
        // produced.
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        } else {
            ((DialogUtils) ((y20) diffJob.differ).config.itemCallback).getClass();
            return null;
        }
    }

    @Override
    public final int newSize() {
        return ((List) this.job.newList).size();
    }

    @Override
    public final int oldSize() {
        return ((List) this.job.oldList).size();
    }

    @Override
    public final boolean sameItem(int i, int i2) {
        DiffJob diffJob = this.job;
        Object obj = ((List) diffJob.oldList).get(i);
        Object obj2 = ((List) diffJob.newList).get(i2);
        if (obj == null || obj2 == null) {
            // Two nulls count as the same item. A null paired with a non-null item is different.
            if (obj == null && obj2 == null) {
                return true;
            }
            return false;
        }
        // With both entries present, whether they are the same item rests entirely on areItemsSame
        // of the configured callback.
        return ((DialogUtils) ((y20) diffJob.differ).config.itemCallback).areItemsSame(obj, obj2);
    }

    @Override
    public final boolean sameContent(int i, int i2) {
        DiffJob diffJob = this.job;
        Object obj = ((List) diffJob.oldList).get(i);
        Object obj2 = ((List) diffJob.newList).get(i2);
        if (obj == null || obj2 == null) {
            // Unlike changePayload, a null paired with a non-null item just counts as different
            // content.
            return obj == null && obj2 == null;
        }
        return ((DialogUtils) ((y20) diffJob.differ).config.itemCallback).areContentsSame(obj, obj2);
    }
}
