/*
 * Thin wrapper over an ArrayList. Objects are added one at a time, or arrays, collections,
 * iterables and iterators are spread into it. It then reports its size and copies its contents out
 * to an array.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ObjectList {
    public final ArrayList items;

    /**
     * Both branches create an empty list of default capacity, so neither argument changes the
     * result.
     */
    public ObjectList(int kind, boolean unused) {
        this.items = kind != 2 ? new ArrayList() : new ArrayList();
    }

    public ObjectList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    /**
     * Keeps the given list itself, so a change made through either reference is seen through both.
     */
    public ObjectList(ArrayList arrayList) {
        this.items = arrayList;
    }

    public void add(Object obj) {
        this.items.add(obj);
    }

    /**
     * Null is ignored, and an empty array adds nothing. Collection is tested before Iterable
     * because every Collection is also Iterable: collections get the bulk addAll, while other
     * iterables are walked. An Iterator is drained, so it is exhausted afterwards. Anything else,
     * such as a String or a Map, throws UnsupportedOperationException.
     */
    public void addAll(Object obj) {
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] array = (Object[]) obj;
                if (!(array.length == 0)) {
                    ArrayList list = this.items;
                    // Grows the capacity once for the whole array before adding.
                    list.ensureCapacity(array.length + list.size());
                    Collections.addAll(list, array);
                    return;
                }
                return;
            }
            if (obj instanceof Collection) {
                this.items.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                Iterable iterable = (Iterable) obj;
                ArrayList list = this.items;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                return;
            }
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
            }
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                this.items.add(iterator.next());
            }
        }
    }

    // Library members merged here (Lottie's trim-path application, a deserializer's child-mapper walk): moved to
    // ObjectListCases.

    public int size() {
        return this.items.size();
    }

    public Object[] toArray(Object[] objArr) {
        return this.items.toArray(objArr);
    }
}
