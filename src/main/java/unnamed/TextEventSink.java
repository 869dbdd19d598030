/*
 * Declares nine string-keyed operations for putting, removing and clearing entries, headers,
 * values, keys and items.
 */
package unnamed;

public interface TextEventSink {
    void clearAll();

    void clearKey(String str);

    void putEntry(String str, String str2);

    void putHeader(String str, String str2);

    void putValue(String str, String str2);

    void removeEntry(String str);

    void removeItem(String str);

    void removeKey(String str);

    void removeValue(String str);
}
