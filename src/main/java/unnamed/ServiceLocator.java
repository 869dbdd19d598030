/*
 * Lookup of services by ServiceKey: implementers supply the registration, provider and
 * set-provider lookups, and the Class overloads wrap the class with ServiceKey.of. getInstance
 * returns null when no provider exists, while getAll uses the set provider without a null check,
 * so getServiceProvider must not return null.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    default Registration getRegistration(Class cls) {
        return getRegistration(ServiceKey.of(cls));
    }

    Registration getRegistration(ServiceKey serviceKey);

    default Object getService(Class cls) {
        return getInstance(ServiceKey.of(cls));
    }

    default Object getInstance(ServiceKey serviceKey) {
        Provider provider = findProvider(serviceKey);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    default Provider getProvider(Class cls) {
        return findProvider(ServiceKey.of(cls));
    }

    Provider findProvider(ServiceKey serviceKey);

    default Set getAll(ServiceKey serviceKey) {
        return (Set) getServiceProvider(serviceKey).get();
    }

    Provider getServiceProvider(ServiceKey serviceKey);
}
