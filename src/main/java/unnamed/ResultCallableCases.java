package unnamed;

/** Kinds 0 of {@link ResultCallable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ResultCallableCases {
    // from ResultCallable, public final Object call(...)
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new zzk(this.source.c);
        }
    }
}
