/*
 * Presents length elements of a parent zzah list, starting at offset, without copying them. get
 * shifts the index by offset and q shares the parent's array. n reports the start as the parent's
 * n plus offset, and k reports the end as that plus length. Example: with offset 2 and length 3,
 * get(1) reads parent index 3.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.firebase_auth_api.zzu;

import java.util.List;

public final class ImmutableSubList2 extends zzah {

    public final transient int length;

    public final transient int offset;

    public final zzah parentList;

    public ImmutableSubList2(zzah zzahVar, int offset, int length) {
        this.parentList = zzahVar;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        zzu.a(i, this.length);
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final int k() {
        return this.parentList.n() + this.offset + this.length;
    }

    @Override
    public final int n() {
        return this.parentList.n() + this.offset;
    }

    @Override
    public final Object[] q() {
        return this.parentList.q();
    }

    @Override
    public final zzah r(int fromIndex, int toIndex) {
        zzu.b(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Nested sublists are taken from the parent with the offset added, so views don't stack.
        // Example: subList(0, 2) here becomes parent.subList(2, 4).
        return (zzah) this.parentList.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return r(fromIndex, toIndex);
    }
}
