package unnamed;

/** Kinds 0 of {@link ContinuationAdapter}: no construction in the tree passes them; nothing in the build or the group constructs ContinuationAdapter, under this name or another. Kept as they stood; left out of the build. */
final class ContinuationAdapterCases {
    // from ContinuationAdapter, public final Object invoke(...)
    public final Object invoke(Object value) {
        switch (this.branch) {
            case 0:
                // The signal itself is unused, but the cast still throws if the value has another
                // type.
                Signal signal = (Signal) value;
                owner.isLoading.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
