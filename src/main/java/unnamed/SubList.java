/*
 * Presents a window of size elements from another zzdv, starting at offset. Index i here reads
 * index i + offset of the original. subList slices the original directly with shifted bounds, so
 * nested slices do not stack wrappers.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdj;
import com.google.android.gms.internal.consent_sdk.zzdv;

public final class SubList extends zzdv {

    public final zzdv original;
    public final transient int offset;
    public final transient int size;

    public SubList(zzdv original, int offset, int size) {
        super();
        this.original = original;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        // zzdj.a receives the index and this view's size before any lookup. With offset 2 and size
        // 3, get(1) reads original.get(3).
        zzdj.a(index, size);
        int position = index + offset;
        return original.get(position);
    }

    @Override
    public final int k() {
        // k() adds offset and size to original.l(); if original.l() is 0, offset 2 and size 3 give
        // 5.
        return original.l() + offset + size;
    }

    @Override
    public final int l() {
        return original.l() + offset;
    }

    @Override
    public final Object[] o() {
        // Returns the original's o() result directly rather than a copy of this window.
        return original.o();
    }

    @Override
    public final zzdv subList(int fromIndex, int toIndex) {
        // With offset 2, subList(1, 3) becomes original.subList(3, 5), after zzdj.c receives both
        // bounds and the size.
        zzdj.c(fromIndex, toIndex, size);
        int offset = this.offset;
        return original.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return size;
    }
}
