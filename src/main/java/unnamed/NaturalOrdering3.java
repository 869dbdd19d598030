/*
 * Orders two values by their own compareTo, as a serializable zzhav singleton whose toString
 * reports the natural ordering.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhav;

import java.io.Serializable;

public final class NaturalOrdering3 extends zzhav implements Serializable {
    public static final NaturalOrdering3 INSTANCE = new NaturalOrdering3();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Calling getClass on a null argument throws NullPointerException before compareTo runs.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
