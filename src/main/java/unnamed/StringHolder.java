/*
 * JsonValue2 that wraps a single String value, which is not checked for null.
 */
package unnamed;

public final class StringHolder extends JsonValue2 {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
