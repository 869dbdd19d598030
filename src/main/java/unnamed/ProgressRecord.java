package unnamed;

import java.math.BigInteger;

/**
 * JSON model of progress: parts processed, parts total and time left in ms. Each is a BigInteger
 * written as a JSON string.
 */
public final class ProgressRecord extends JsonNode {

    @SerializedKey
    @AsJsonString
    private BigInteger partsProcessed;

    @SerializedKey
    @AsJsonString
    private BigInteger partsTotal;

    @SerializedKey
    @AsJsonString
    private BigInteger timeLeftMs;

    /**
     * Every copy variant returns copyTyped cast to this type.
     */
    @Override
    public final JsonValue copy() {
        return (ProgressRecord) super.copyTyped();
    }

    @Override
    public final void setEntry(String string, Object object) {
        super.putValue(object, string);
    }

    @Override
    public final JsonNode putValue(Object object, String string) {
        super.putValue(object, string);
        return this;
    }

    @Override
    public final JsonNode copyTyped() {
        return (ProgressRecord) super.copyTyped();
    }

    @Override
    public final Object clone() {
        return (ProgressRecord) super.copyTyped();
    }
}
