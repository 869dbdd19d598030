/*
 * A read-only window of size elements over another zbbj list, starting at offset. Reads and
 * further sub-lists are shifted into the backing list's index space, so nested windows always go
 * straight to the backing list rather than stacking.
 */
package unnamed;

import com.google.android.gms.internal.auth_api.zbbd;
import com.google.android.gms.internal.auth_api.zbbj;

public final class ImmutableSubList extends zbbj {
    public final transient int offset;
    public final zbbj list;
    public final transient int size;

    public ImmutableSubList(zbbj list, int offset, int size) {
        this.list = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        // The index is passed to zbbd.a against the window size before the shift. With offset 3,
        // index 2 reads backing index 5.
        zbbd.a(index, this.size);
        index += offset;
        return this.list.get(index);
    }

    @Override
    public final Object[] l() {
        // Shares the backing list's array; n and o mark this window's span within it.
        return list.l();
    }

    @Override
    public final int n() {
        // Start of the window in the shared array: the backing start plus offset.
        return list.n() + offset;
    }

    @Override
    public final int o() {
        // End of the window: start plus size. A backing n of 0, offset 3 and size 4 give n 3 and o
        // 7.
        return list.n() + offset + size;
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final zbbj subList(int fromIndex, int toIndex) {
        // Bounds are passed to zbbd.b against the window size, then shifted. With offset 3,
        // subList(1, 2) becomes list.subList(4, 5).
        zbbd.b(fromIndex, toIndex, size);
        fromIndex += offset;
        toIndex += offset;
        return list.subList(fromIndex, toIndex);
    }
}
