/*
 * Value key that pairs a ConfigProvider with its config object. Equality and hash codes both cover
 * the two fields and accept nulls, so two keys built from equal parts are interchangeable.
 */
package unnamed;

import java.util.Objects;
import java.util.Arrays;

public final class ProviderConfigKey {

    public final ConfigProvider provider;
    public final Object config;

    public ProviderConfigKey(ConfigProvider provider, Object config) {
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, comparing exact classes matches an instanceof check apart
        // from null.
        if (obj != null && ProviderConfigKey.class == obj.getClass()) {
            ProviderConfigKey key = (ProviderConfigKey) obj;
            return Objects.equals(this.provider, key.provider) && Objects.equals(this.config, key.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always give equal hash
        // codes; a null field counts as 0 inside the array.
        return Arrays.hashCode(new Object[]{this.provider, this.config});
    }

    @Override
    public final String toString() {
        WorkRequestBuilder helper = AppUtils6.wrapClassName(this);
        helper.addObject(this.provider, "provider");
        helper.addObject(this.config, "config");
        return helper.toString();
    }
}
