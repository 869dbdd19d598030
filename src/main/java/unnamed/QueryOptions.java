/*
 * Holds six values in final fields; the five-argument constructor leaves label null. The getters
 * read by position: getPayload returns data, getName returns payload, and isEnabled returns the
 * second argument, stored as name.
 */
package unnamed;

import java.util.Set;

public final class QueryOptions {
    public final String payload;
    public final boolean name;
    public final boolean enabled;
    public final Set tags;
    public final String label;
    public final Object data;

    public QueryOptions(String payload, boolean name, boolean enabled, Set tags, BuildRef data) {
       this(payload, name, enabled, tags, (String)null, data);
    }

    public QueryOptions(String payload, boolean name, boolean enabled, Set tags, String label, Object data) {
       super();
       this.payload = payload;
       this.name = name;
       this.enabled = enabled;
       this.tags = tags;
       this.label = label;
       this.data = data;
    }

    public final Object getPayload() {
       return this.data;
    }

    public final String getName() {
       return this.payload;
    }

    public final boolean isEnabled() {
       return this.name;
    }
}
