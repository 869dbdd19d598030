/*
 * Manages a list field that lives at a raw offset inside a target object and is read and written
 * through the platform accessor. putLong freezes the field, either by swapping in an unmodifiable
 * view or by clearing a proto list's mutable flag in place. getLong does the reverse: it makes
 * sure the field holds a list that can grow, copying a frozen list into a new growable one and
 * storing that back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends MemoryAccessor {
    /**
     * Runtime class of the JDK unmodifiable-list wrapper. A match means the field is already
     * frozen, so putLong leaves it alone and getLong copies it.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void putLong(long offset, Object target) {
        List<?> current = (List) PlatformSupport.accessor.getObject(offset, target);
        List<?> result;
        if (current instanceof ByteStringList) {
            result = ((ByteStringList) current).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
            return;
        } else {
            // Proto lists are frozen in place by clearing their flag, so nothing new is stored. A
            // list that is already immutable is left as it is.
            if ((current instanceof RandomAccessMarker) && (current instanceof ProtoList)) {
                AbstractProtoList list = (AbstractProtoList) ((ProtoList) current);
                if (list.mutable) {
                    list.mutable = false;
                    return;
                }
                return;
            }
            result = Collections.unmodifiableList(current);
        }
        PlatformSupport.putObject(offset, target, result);
    }

    @Override
    public final List getLong(long offset, Object target) {
        // Extra room given to each new list. For example, an unmodifiable list of 3 items is
        // copied into an ArrayList sized 13.
        int DEFAULT_CAPACITY = 10;
        List current = (List) PlatformSupport.accessor.getObject(offset, target);
        // An empty field is always replaced by a fresh list of the matching kind rather than
        // reused.
        if (current.isEmpty()) {
            List created;
            if (current instanceof ByteStringList) {
                created = new ByteStringArrayList(DEFAULT_CAPACITY);
            } else if ((current instanceof RandomAccessMarker) && (current instanceof ProtoList)) {
                created = ((ProtoList) current).mutableCopyWithCapacity(DEFAULT_CAPACITY);
            } else {
                created = new ArrayList(DEFAULT_CAPACITY);
            }
            PlatformSupport.putObject(offset, target, created);
            return created;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
            ArrayList list = new ArrayList(current.size() + DEFAULT_CAPACITY);
            list.addAll(current);
            PlatformSupport.putObject(offset, target, list);
            return list;
        }
        if (current instanceof ByteStringListView) {
            ByteStringArrayList list2 = new ByteStringArrayList(current.size() + DEFAULT_CAPACITY);
            list2.addAll((ByteStringListView) current);
            PlatformSupport.putObject(offset, target, list2);
            return list2;
        }
        if ((current instanceof RandomAccessMarker) && (current instanceof ProtoList)) {
            ProtoList list3 = (ProtoList) current;
            if (!((AbstractProtoList) list3).mutable) {
                List created = list3.mutableCopyWithCapacity(current.size() + DEFAULT_CAPACITY);
                PlatformSupport.putObject(offset, target, created);
                return created;
            }
        }
        // Lists that are already mutable, and list types not matched above, come back without a
        // copy.
        return current;
    }
}
