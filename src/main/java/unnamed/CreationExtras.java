package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

/**
 * Holds extra values that are looked up by key.
 */
public abstract class CreationExtras {
    /**
     * Insertion-ordered map; equality, hash and text depend only on its contents.
     */
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * Returns the value for the given key (lifecycle's CreationExtras.Key).
     *
     * @param key the key to retrieve the value by.
     * @return the value for the given key.
     */
    public abstract Object get(androidx.lifecycle.viewmodel.CreationExtras.Key key);

    @Override
    public final boolean equals(Object o) {
        // Instances of different subclasses are equal whenever their maps are equal.
        if (o instanceof CreationExtras) {
            return Intrinsics.areEqual(extras, ((CreationExtras) o).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
