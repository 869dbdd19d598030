/*
 * Wraps a Map and, for kinds 0–2, filters it so the null key is hidden from lookups, size,
 * emptiness and the key and entry views; other kinds expose it unchanged. Reads go through
 * getDelegate, which returns the stored map and casts it to HashMap for kinds above 2. put,
 * putAll, remove, clear and values() go straight to the wrapped map, unfiltered. The no-argument
 * constructor builds kind 3 over a new HashMap, whose values getTruePercentage reads as
 * ProgressEntry objects.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListMultiMap
    extends nc9
    implements Map {

    /**
     * 0–2 select the null-key-hiding views, each with its own PresencePredicate codes for keys and
     * entries; any other value passes everything through.
     */
    public final int kind2;
    /**
     * Backing map used by every read and write.
     */
    public final Map map;

    @Override
    public final Object I() {
        Object payload;
        switch (this.kind2) {
            case 0:
            case 1:
            case 2:
                payload = this.map;
                break;
            default:
                payload = (HashMap)this.map;
        }
        return payload;
    }

    public final boolean containsNonNullKey(Object key) {
        return getDelegate().containsKey(key);
    }

    public final boolean containsRawValue(Object value) {
        return getDelegate().containsValue(value);
    }

    public final Map getDelegate() {
        Map map;
        switch (this.kind2) {
            case 0:
            case 1:
            case 2:
                map = this.map;
                break;
            default:
                map = (HashMap)this.map;
        }
        return map;
    }

    public final Set entrySetRaw() {
        return this.getDelegate().entrySet();
    }

    public final boolean equalsDelegate(Object obj) {
        return (obj == this) || this.getDelegate().equals(obj);
    }

    public final Object getDelegateValue(Object obj) {
        return this.getDelegate().get(obj);
    }

    public final int hashCodeDelegate() {
        return this.getDelegate().hashCode();
    }

    public final boolean isEmptyDelegate() {
        return this.getDelegate().isEmpty();
    }

    public final Set keySetRaw() {
        return this.getDelegate().keySet();
    }

    @Override
    public final void clear() {
        this.getDelegate().clear();
    }

    // Kinds 0-2 hide the null key of the wrapped map.
    @Override
    public boolean containsKey(Object key) {
        boolean b;
        switch (this.kind2) {
            case 0:
            case 1:
            case 2:
                if (key != null && this.containsNonNullKey(key)) {
                    b = true;
                } else{
                b = false;
            }
                break;
            default:
                b = this.containsNonNullKey(key);
        }
        return b;
    }

    @Override
    public boolean containsValue(Object values) {
        boolean containsValue;
        switch (this.kind2) {
            case 0:
            case 1:
            case 2:
                // Kinds 0–2 search by iterating the filtered entrySet rather than asking the
                // wrapped map.
                containsValue = this
                    .containsValueByIteration(values);
                break;
            default:
                containsValue = this.containsRawValue(values);
        }
        return containsValue;
    }

    public final int sizeDelegate() {
        return this.getDelegate().size();
    }

    public final boolean containsValueByIteration(Object value) {
        Object next;
        // j58 wraps the entry-set iterator with code 0; each element it yields is compared with
        // value, and null matches only null.
        for (bgd iterator = new j58(this.entrySet().iterator(), 0); iterator.hasNext(); ) {
            next = iterator.next();
            if (value == null) {
                if (next == null) {
                    return true;
                }
            } else if (value.equals(next)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Set entrySet() {
        Set u;
        switch(this.kind2){
            case 0:
                // Entry views pass codes 3, 1 and 2 to PresencePredicate, together with the raw
                // entry set, to ox0.u.
                u = ox0.u(this.entrySetRaw(), new PresencePredicate(3));
                break;
            case 1:
                u = ox0.u(this.entrySetRaw(), new PresencePredicate(1));
                break;
            case 2:
                u = ox0.u(this.entrySetRaw(), new PresencePredicate(2));
                break;
            default:
                u = this.entrySetRaw();
        }
        return u;
    }

    @Override
    public boolean equals(Object obj) {
        boolean b;
        switch(this.kind2){
            case 0:
            case 1:
            case 2:
                // For kinds 0–2 a null argument is never equal; otherwise s60.o decides from the
                // other object and this map.
                if (obj != null && s60.o(obj, this)) {
                    b = true;
                }
                else b = false;
                break;
            default:
                b = this.equalsDelegate(obj);
        }
        return b;
    }

    @Override
    public Object get(Object key) {
        Object delegateValue;
        switch (this.kind2) {
            case 0:
            case 1:
            case 2:
                if (key == null) {
                    // A null key returns null without touching the wrapped map; other values are
                    // cast to List, which throws ClassCastException for a non-List value.
                    delegateValue = null;
                } else delegateValue = (List)this.getDelegateValue(key);
                       break;
            default:
                delegateValue = this.getDelegateValue(key);
            }
        return delegateValue;
    }

    @Override
    public int hashCode() {
       int a2;
        switch (this.kind2) {
           case 0:
           case 1:
           case 2:
               // Kinds 0–2 hash with ox0.A over the filtered entrySet, not with the wrapped map's
               // own hashCode.
               a2 = ox0.A(this.entrySet());
               break;
           default:
               a2 = this.hashCodeDelegate();
        }
        return a2;
    }

    @Override
    public boolean isEmpty() {
        boolean eq;
        switch (this.kind2) {
            case 0:
            case 1:
            case 2:
                // Also empty when the only mapping is under the null key: {null=x} reports true,
                // {null=x, a=y} false.
                eq = this.isEmptyDelegate() || this.sizeDelegate() == 1 && this.containsNonNullKey(null);
                break;
            default:
                eq = this.isEmptyDelegate();
        }
        return eq;
    }

    @Override
    public Set keySet() {
        Set u;
        switch (this.kind2) {
            case 0:
                // Key views use codes 0, 4 and 5, distinct from the entry codes.
                u = ox0.u(this.keySetRaw(), new PresencePredicate(0));
                break;
            case 1:
                u = ox0.u(this.keySetRaw(), new PresencePredicate(4));
                break;
            case 2:
                u = ox0.u(this.keySetRaw(), new PresencePredicate(5));
                break;
            default:
                u = this.keySetRaw();
        }
        return u;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Writes are not filtered: a null key can be stored even for kinds 0–2, after which get,
        // containsKey and size ignore it.
        return this.getDelegate().put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.getDelegate().putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        return this.getDelegate().remove(key);
    }

    @Override
    public int size() {
        final int sizeDelegate;
        switch (kind2) {
            case 0:
            case 1:
            case 2:
                sizeDelegate = this.sizeDelegate();
                // Subtracts one when the wrapped map holds a null key, so three mappings including
                // null report 2.
                return sizeDelegate
                    - (this.containsNonNullKey(null) ? 1 : 0);
            default:
                return this.sizeDelegate();
        }
    }

    @Override
    public final Collection values() {
        // Not filtered, so for kinds 0–2 it can hold one more element than size() reports.
        return this.getDelegate().values();
    }

    public ListMultiMap(Map map, int size_or_kind){
        // Both constructors pass 10 to the nc9 superclass.
        super(10);
        // Stored only as kind2; it does not size the map.
        this.kind2=size_or_kind;
        this.map = map;
    }

    public ListMultiMap(){
        super(10); 
        this.kind2=3;
        this.map = new HashMap<>();
    }

    // Share of values that report true, in percent.
    public double getTruePercentage() {
        // Casts to HashMap, so a map given to the two-argument constructor must be a HashMap and
        // every value must be a ProgressEntry.
        HashMap hashMap = (HashMap)this.map;
        int i = 0;
        if (hashMap.isEmpty()) {
            // An empty map returns 0.0 directly, avoiding 0/0, which would give NaN.
            return 0.0d;
        }
        Iterator it = hashMap.values().iterator();
        int i2 = 0;
        while (it.hasNext()) {
            ProgressEntry entry = (ProgressEntry) it.next();
            i2++;
            if (entry.isDone()) {
                i++;
            }
        }
        // Done count over total, as a percentage: 3 done of 4 gives 0.75 × 100 = 75.0.
        return ((double) i / (double) i2) * 100.0d;
    }
}
