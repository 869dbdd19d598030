package unnamed;

public final class StoreHolder2 implements StoreSource {
    public final TaggedHolder store;

    /**
     * Holds the store given here.
     */
    public StoreHolder2(TaggedHolder store) {
        this.store = store;
    }

    public final TaggedHolder getStore() {
        // Returns the same instance on every call.
        return this.store;
    }
}
