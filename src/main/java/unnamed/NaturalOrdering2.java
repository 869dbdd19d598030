/*
 * Comparator for Comparable values in their natural order, shared through INSTANCE; its d()
 * returns ReverseNaturalOrdering.INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;

public final class NaturalOrdering2 extends zzcs implements Serializable {
    public static final NaturalOrdering2 INSTANCE = new NaturalOrdering2();

    @Override // com.google.android.gms.internal.fido.zzcs
    public final zzcs d() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // getClass on each argument throws NullPointerException for null, so nulls are rejected
        // before compareTo runs.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    public final String toString() {
        return "Ordering.natural()";
    }
}
