package unnamed;

/**
 * Links an ItemQuery with a connected flag that starts false and that this class never changes.
 */
public final class StoreBinding {
    public final ItemQuery store;
    public boolean connected;

    public StoreBinding(ItemQuery store) {
        this.store = store;
    }
}
