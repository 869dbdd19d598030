package unnamed;

import java.util.Map;

/**
 * Null checks on a String value or on a map entry's key, chosen by {@code kind}.
 */
public final class PresencePredicate implements com.google.common.base.Predicate {
    public final int kind;

    public PresencePredicate(int i2) {
        this.kind = i2;
    }

    @Override
    public final boolean apply(Object obj) {
        // Kinds 0, 4 and any unknown kind test a String. Kinds 1 to 3 test an entry's key. A value
        // of the wrong type throws ClassCastException, and a null entry for kinds 1 to 3 throws
        // NullPointerException.
        switch (this.kind) {
            case 0:  return ((String) obj) != null;
            case 1:  return ((Map.Entry) obj).getKey() != null;
            case 2:  return ((Map.Entry) obj).getKey() != null;
            case 3:  return ((Map.Entry) obj).getKey() != null;
            case 4:  return ((String) obj) != null;
            default:
                return ((String) obj) != null;
        }
    }
}
