package unnamed;

/** Kinds 0, 1 of {@link DispatchFunction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchFunctionCases {
    // from DispatchFunction, public final Object invoke(...)
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                // Ordinal 0 maps to 1, ordinal 2 keeps -1, and any other ordinal gives 0.
                int ordinal = ValueComparison.compareValues((FirestoreValue) obj, (FirestoreValue) obj2).ordinal();
                if (ordinal == 0) {
                    i = 1;
                } else if (ordinal != 2) {
                    i = 0;
                }
                return Integer.valueOf(i);
            case 1:
                int ordinal2 = ValueComparison.compareValues((FirestoreValue) obj, (FirestoreValue) obj2).ordinal();
                // This reverses case 0: ordinal 0 gives -1 and ordinal 2 gives 1.
                return Integer.valueOf(ordinal2 == 0 ? -1 : ordinal2 != 2 ? 0 : 1);
        }
    }
}
