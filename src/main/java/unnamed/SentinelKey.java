/*
 * All instances are interchangeable: equals accepts any SentinelKey and hashCode returns the
 * constant 15699857 (16337 × 31 × 31), so the two stay consistent. Loading the class runs
 * Util2.checkValue for 0 to 3.
 */
package unnamed;

public final class SentinelKey {
    static {
        Util2.checkValue(0);
        Util2.checkValue(1);
        Util2.checkValue(2);
        Util2.checkValue(3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentinelKey)) {
            return false;
        }
        int i = Util2.baseValue;
        return true;
    }

    @Override
    public final int hashCode() {
        return ((16337 + 0) * 31 + 0) * 31;
    }
}
