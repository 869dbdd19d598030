/*
 * Holds the fixed provider list, built once at class load from a single DefaultServiceProvider.
 * Any failure while building it is rethrown as ServiceConfigurationError, so class initialization
 * fails.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {

    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider3[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = IteratorUtils.toList(IteratorUtils.fromIterator(iterator));
    }
}
