/*
 * Handles list-valued message fields at a raw offset: makeImmutable invokes zzb on the stored
 * list, and mergeLists merges another message's list into this one and writes the result back.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;

import java.util.List;

public final class ListSchema extends ListFieldHandler {
    @Override
    public final void makeImmutable(long offset, Object message) {
        ((zzez) UnsafeAccess.getObject(message, offset)).zzb();
    }

    @Override
    public final void mergeLists(long offset, Object message, Object other) {
        zzez current = (zzez) UnsafeAccess.getObject(message, offset);
        List otherList = (zzez) UnsafeAccess.getObject(other, offset);
        int size = current.size();
        int otherSize = otherList.size();
        zzez merged = current;
        if (size > 0) {
            if (otherSize > 0) {
                // An immutable list is copied into a larger mutable one before appending
                boolean isMutable = current.zzc();
                zzez target = current;
                if (!isMutable) {
                    target = current.zzd(otherSize + size);
                }
                target.addAll(otherList);
                merged = target;
            }
        }
        // When this list is empty, the other message's list object itself is stored, so both
        // messages then share it; when the other list is empty, the current list is written back
        // unchanged.
        if (size > 0) {
            otherList = merged;
        }
        UnsafeAccess.putObject(offset, message, otherList);
    }
}
