package unnamed;

/** Kinds 0 of {@link PurchaseHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PurchaseHandlerCases {
    // from PurchaseHandler, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                PurchaseStore store = (PurchaseStore) this.owner.store;
                StoreTask storeTask = new StoreTask(store, 0);
                // The store task is retried once before its error reaches the subscriber.
                return new CompletableTask(storeTask, 2).retry(1L);
            }
        }
    }
}
