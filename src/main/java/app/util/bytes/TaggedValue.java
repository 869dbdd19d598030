/*
 * A mutable pair of a string key and a value, which defaults to null.
 */
package app.util.bytes;

public class TaggedValue<T> {

    public String key;
    public T value;

    public TaggedValue(String key) {
        this(key, null);
    }

    public TaggedValue(String key, T value) {
        this.key = key;
        this.value = value;
    }

}
