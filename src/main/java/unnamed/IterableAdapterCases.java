package unnamed;

/** Kinds 1 of {@link IterableAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class IterableAdapterCases {
    // from IterableAdapter, public final Iterator iterator(...)
    public final Iterator iterator() {
        switch (this.kind) {
            case 1:
                return new CharSequenceIterator((CharSequence) this.source);
        }
    }
}
