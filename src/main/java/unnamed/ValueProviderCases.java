package unnamed;

/** Kinds 25 of {@link ValueProvider}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ValueProviderCases {
    // from ValueProvider, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 25: {
                // Every invoke creates a new single-thread executor rather than returning a shared
                // one.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory2(7));
            }
        }
    }
}
