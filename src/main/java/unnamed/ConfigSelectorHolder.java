/*
 * Supplies a ConfigSelector, with a shared attribute key for storing one under gRPC's internal
 * config-selector name.
 */
package unnamed;

public abstract class ConfigSelectorHolder {
    public static final AttributeKey CONFIG_SELECTOR_KEY = new AttributeKey("internal:io.grpc.config-selector");

    public abstract ConfigSelector getConfigSelector();
}
