/*
 * Declares reading a long value and setting the value from a string.
 */
package unnamed;

public interface PreferenceValue {
    long getValue();

    void setValue(String str);
}
