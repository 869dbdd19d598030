/*
 * Singleton with value-style equality: any two Sentinel2 objects are equal and all hash to 0.
 * Loading the class runs IndexCodes.check for 0, 1 and 2.
 */
package unnamed;

public final class Sentinel2 {
    public static final Sentinel2 INSTANCE = new Sentinel2();

    static {
        IndexCodes.check(0);
        IndexCodes.check(1);
        IndexCodes.check(2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sentinel2)) {
            return false;
        }
        int value = IndexCodes.value;
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
