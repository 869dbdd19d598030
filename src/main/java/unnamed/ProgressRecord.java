/*
 * JSON model over GenericJson with three BigInteger counters, each bound by @Key to the JSON key
 * matching its field name. clone and set return this type.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;
import java.math.BigInteger;

public final class ProgressRecord extends GenericJson {
    @Key
    @JsonString
    private BigInteger partsProcessed;
    @Key
    @JsonString
    private BigInteger partsTotal;
    @Key
    @JsonString
    private BigInteger timeLeftMs;

    /**
     * Every copy is the parent's clone, cast to this type.
     */
    @Override
    public final ProgressRecord clone() {
        return (ProgressRecord) super.clone();
    }

    @Override
    public final ProgressRecord set(String string, Object object) {
        // Narrows the return type so chained set calls keep ProgressRecord.
        return (ProgressRecord) super.set(string, object);
    }
}
