package unnamed;

/** Kinds 0, 1 of {@link StreakLoader}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class StreakLoaderCases {
    // from StreakLoader, public void invoke(...)
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((SeekModelBaseA) obj).getClass();
                return;
            case 1:
                ((SeekModelBaseB) obj).getClass();
                return;
            // invoke only checks the argument: a null or a wrong class throws instead of returning.
            default:
                ((SeekModelBaseC) obj).getClass();
                return;
        }
    }
}
