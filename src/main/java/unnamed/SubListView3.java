/*
 * A read-only window of length elements that starts at offset inside another list and maps every
 * index by adding offset.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;

public final class SubListView3 extends zzcc {
    public final transient int offset;
    public final transient int length;
    public final zzcc delegate;

    public SubListView3(zzcc list, int offset, int length) {
        this.delegate = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        zzbm.a(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int k() {
        // Both bounds are shifted by the window's start: with delegate l() 0, offset 3 and length
        // 4, l() is 3 and k() is 7.
        return this.delegate.l() + this.offset + this.length;
    }

    @Override
    public final int l() {
        return this.delegate.l() + this.offset;
    }

    @Override
    public final Object[] o() {
        // Returns the delegate's own array rather than a copy of the window.
        return this.delegate.o();
    }

    @Override
    public final zzcc subList(int fromIndex, int toIndex) {
        zzbm.b(fromIndex, toIndex, this.length);
        zzcc list = this.delegate;
        int start = this.offset;
        // Indices are checked against this window and then shifted: subList(1, 3) with offset 3
        // asks the delegate for 4 to 6.
        return list.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
