/*
 * Bundle subclass with a JSON-keyed tags list; its copy methods return super.copy() cast to
 * TaggedBundle.
 */
package unnamed;

import java.util.List;

public final class TaggedBundle extends ArrayBasedBundle {
    @JsonKey
    private List<String> tags;

    @Override
    public final DataBundle copyData() {
        return (TaggedBundle) super.copy();
    }

    @Override
    public final void set(String key, Object value) {
        // set takes the key and then the value, while super.put takes the value and then the key,
        // so the order is swapped here.
        super.put(value, key);
    }

    @Override
    public final ArrayBasedBundle copy() {
        return (TaggedBundle) super.copy();
    }

    @Override
    public final Object clone() {
        return (TaggedBundle) super.copy();
    }

    @Override
    public final ArrayBasedBundle put(Object value, String key) {
        super.put(value, key);
        return this;
    }
}
