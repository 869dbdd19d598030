/*
 * Immutable value pairing a policy name with its raw config map. Equality, hash and text form all
 * derive from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {
    public final String policyName;

    public final Map rawConfigValue;

    public PolicyConfig(String policyName, Map rawConfigValue) {
        // Both arguments are checked for null up front, so equals and hashCode never meet a null
        // field.
        Intrinsics.checkNotNullParameter(policyName, "policyName");
        this.policyName = policyName;
        Intrinsics.checkNotNullParameter(rawConfigValue, "rawConfigValue");
        this.rawConfigValue = rawConfigValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PolicyConfig) {
            PolicyConfig policyConfig = (PolicyConfig) object;
            // Map equality compares entries, so two configs with equal names and equal map
            // contents are equal whatever their map classes.
            return this.policyName.equals(policyConfig.policyName) && this.rawConfigValue.equals(policyConfig.rawConfigValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs always share a hash.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public final String toString() {
        WorkRequestBuilder workRequestBuilder = ViewModelFactoryProviderLibraryCopies.wrapClassName(this);
        workRequestBuilder.addObject(this.policyName, "policyName");
        workRequestBuilder.addObject(this.rawConfigValue, "rawConfigValue");
        return workRequestBuilder.toString();
    }
}
