/*
 * Pairs a string key with an arbitrary value; both fields are fixed at construction.
 */
package unnamed;

public final class KeyedValue {
    public final String key;
    public final Object value;

    public KeyedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
