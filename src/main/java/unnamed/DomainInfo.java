/*
 * Value object holding a domain, description and label. Equality and hashing cover only those
 * three fields; the inherited name is fixed to "----".
 */
package unnamed;

import java.util.Objects;

public final class DomainInfo extends NamedLabel {
    public final String domain;

    public final String description;

    public final String label;

    public DomainInfo(final String domain,
                      final String description,
                      final String label) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.label = label;

    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean result;
            if (obj != null) {
                Class otherClass = obj.getClass();
                // Compares exact classes rather than using instanceof. The inherited name takes no
                // part in equality.
                if (DomainInfo.class == otherClass) {
                    DomainInfo other = (DomainInfo) obj;
                    if (Objects.equals(this.description, other.description) && Objects.equals(this.domain, other.domain) && Objects.equals(this.label, other.label)) {
                        result = true;
                        return result;
                    }
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // The hash follows the 17/31 pattern, where 527 is 17 * 31, and int overflow simply wraps.
        // With all three fields null it works out to 527 * 31 * 31 = 506447.
        int domainHash = this.domain != null ? this.domain.hashCode() : 0;
        int hash = (527 + domainHash) * 31;
        String value = this.description;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.label;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is left out of the text even though it takes part in equality.
        return this.name + ": domain=" + this.domain + ", description=" + this.description;
    }
}
