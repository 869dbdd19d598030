/*
 * Holds a transformer, an enabled flag and a provider that are fixed at construction, plus a
 * volatile string slot that starts as null.
 */
package unnamed;

public final class ComponentConfig {
    public final Transformer settings;
    public final boolean enabled;
    public final ConfigProvider provider;
    public volatile String cachedValue = null;

    public ComponentConfig(Transformer settings, boolean enabled, ConfigProvider provider) {
        this.settings = settings;
        this.enabled = enabled;
        this.provider = provider;
    }
}
