/*
 * A window of size elements starting at offset inside a parent list. get and subList check indices
 * against this window's size, then add the offset before delegating to the parent. l returns the
 * parent's own l result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzgzb;

public final class SubList2 extends zzgzb {
    public final transient int offset;
    public final transient int size;
    public final zzgzb parentList;

    public SubList2(zzgzb parentList, int offset, int size) {
        super();
        this.parentList = parentList;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        zzgvz.i(index, this.size);
        zzgzb parent = this.parentList;
        return parent.get(index + this.offset);
    }

    @Override
    public final int n() {
        // n is the parent's n plus offset, and o adds size on top of that: a parent n of 2, offset
        // 3 and size 4 give 5 and 9.
        return this.parentList.n() + this.offset;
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
    public final int o() {
        return this.parentList.n() + this.offset + this.size;
    }

    @Override
    public final zzgzb subList(int start, int end2) {
        zzgvz.k(start, end2, this.size);
        zzgzb parent = this.parentList;
        int base = this.offset;
        // Nested windows are taken from the parent directly, so views do not stack: with offset 3,
        // the range 1 to 2 asks the parent for 4 to 5.
        return parent.subList(start + base, end2 + base);
    }
}
