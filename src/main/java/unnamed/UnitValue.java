/*
 * Exposes a shared INSTANCE whose toString returns "kotlin.Unit".
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
