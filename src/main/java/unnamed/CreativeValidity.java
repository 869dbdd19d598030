/*
 * Lists four creative-validity choices, each carrying the string key that getKey returns for
 * Keyed.
 */
package unnamed;

public enum CreativeValidity implements Keyed {
    ValidCreative("valid_creative"),
    BrokenCreative("broken_creative"),
    AnyCreative("any_creative"),
    Never("never");

    public final String key;

    CreativeValidity(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
