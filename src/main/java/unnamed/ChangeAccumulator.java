/*
 * Maps pairs of classes to data source providers in a caller-supplied HashMap; register builds a
 * two-class key and stores the provider, replacing any value under an equal key.
 */
package unnamed;

import java.util.HashMap;

public final class ChangeAccumulator {
    public final HashMap entries;

    public static final MultiClassKey primaryKey = new MultiClassKey();
    public static final MultiClassKey secondaryKey = new MultiClassKey();

    public ChangeAccumulator(HashMap map) {
        this.entries = map;
    }

    public void register(Class cls, Class otherCls, DataSourceProvider dataSourceProvider) {
        MultiClassKey multiClassKey = new MultiClassKey(cls, otherCls);
        this.entries.put(multiClassKey, dataSourceProvider);
    }
}
