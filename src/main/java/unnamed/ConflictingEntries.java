/*
 * Holds a key with its existing and new values and builds the exception that describes the clash.
 */
package unnamed;

public final class ConflictingEntries {
    public final Object existingKey;
    public final Object existingValue;
    public final Object newValue;

    public ConflictingEntries(Object existingKey, Object existingValue, Object newValue) {
        this.existingKey = existingKey;
        this.existingValue = existingValue;
        this.newValue = newValue;
    }

    /**
     * Returns the exception without throwing it; key a with values 1 and 2 reads "Multiple entries
     * with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.existingKey + "=" + this.existingValue + " and " + this.existingKey + "=" + this.newValue);
    }
}
