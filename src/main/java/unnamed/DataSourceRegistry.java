/*
 * Mutable registry of sixteen public provider and store slots, each a factory or injected
 * provider; it holds no logic, and every slot stays null until a caller assigns it.
 */
package unnamed;

public final class DataSourceRegistry implements Registry {
    public InstanceFactory sourceProvider;
    public InstanceFactory sourceStore;
    public InjectedProvider fileProvider;
    public InjectedProvider fileStore;
    public InstanceFactory logStore;
    public InjectedProvider metricStore;
    public InstanceFactory remoteProvider;
    public InjectedProvider remoteStore;
    public InstanceFactory dbProvider;
    public InjectedProvider dbStore;
    public InjectedProvider cacheStore;
    public InjectedProvider networkStore;
    public InjectedProvider keyStore;
    public InjectedProvider prefStore;
    public InjectedProvider tokenStore;
    public InjectedProvider cacheProvider;
}
