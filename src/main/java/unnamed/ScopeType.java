/*
 * Enum of two scopes, each exposing its lower-case key through KeyedValue.
 */
package unnamed;

public enum ScopeType implements KeyedValue {
    Self("self"),
    Screen("screen");

    public final String key;

    private ScopeType(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
