/*
 * Three load modes, each carrying a lowercase key string that getKey returns.
 */
package unnamed;

public enum LoadMode implements HasKey {
    FullLoad("full_load"),
    PartialLoad("partial_load"),
    StreamLoad("stream_load");

    public final String key;

    LoadMode(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
