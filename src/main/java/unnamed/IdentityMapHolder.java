/*
 * Wraps an IdentityHashMap so that holders compare by content. Two holders are equal when their
 * maps have the same size and every key of one, matched by reference, maps to an equal value in
 * the other.
 */
package unnamed;

import java.util.Objects;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public final class IdentityMapHolder
{
    public static final IdentityMapHolder EMPTY;
    public final IdentityHashMap map;

    static{
        EMPTY = new IdentityMapHolder(new IdentityHashMap());
    }

    public IdentityMapHolder(IdentityHashMap map)
    {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // This is an exact class match, and since the class is final it only rejects objects of
        // other types.
        if (!(IdentityMapHolder.class == obj.getClass())) {
            return false;
        }
        obj = (IdentityMapHolder)obj;
        Map iterator = this.map;
        if (iterator.size() != ((IdentityMapHolder) obj).map.size()) {
            return false;
        }
        for (Object i:iterator.entrySet()) {

            Map.Entry entry = (Map.Entry)i;
            // containsKey on an IdentityHashMap matches keys by reference, so an equal but
            // distinct key object does not count as present.
            if (!((IdentityMapHolder) obj).map.containsKey(entry.getKey())) {
                return false;
            }
            if (!Objects.equals(entry.getValue(), ((IdentityMapHolder) obj).map.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = 0;
        Object obj;
        // Adds Arrays.hashCode of each key-value pair, and addition makes the result independent
        // of iteration order. For example, an empty map gives 0.
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); i += Arrays.hashCode(new Object[] {
    ((Map.Entry) (obj)).getKey(), ((Map.Entry) (obj)).getValue()
}

)) {
            obj = iterator.next();
        }

        return i;
    }

    @Override
    public final String toString()
    {
        return map.toString();
    }
}
