/*
 * A read-only window of size elements over parentList, starting at offset. get checks the index
 * against the window size through zzbm.a, then shifts it by offset. subList checks its bounds
 * through zzbm.b and asks the parent directly for the shifted range, so nested windows do not wrap
 * one another.
 */
package unnamed;

import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.internal.location.zzbs;

public final class SubListView extends zzbs {
    public final transient int offset;
    public final transient int size;
    public final zzbs parentList;

    public SubListView(zzbs parentList, int offset, int size) {
        this.parentList = parentList;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        zzbm.a(index, this.size);
        // For example, with offset 4, index 1 reads parent index 5.
        return this.parentList.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final zzbs subList(int fromIndex, int toIndex) {
        zzbm.b(fromIndex, toIndex, this.size);
        zzbs parent = this.parentList;
        int i = this.offset;
        // For example, with offset 4, subList(1, 3) becomes parent.subList(5, 7).
        return parent.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final Object[] l() {
        return this.parentList.l();
    }

    @Override
    public final int n() {
        // If the parent's n() is 0, offset 2 and size 3 give 2 here and 5 from o().
        return this.parentList.n() + this.offset;
    }

    @Override
    public final int o() {
        return this.parentList.n() + this.offset + this.size;
    }
}
