package unnamed;

/** Kinds 6, 8 of {@link VocabBoardActions}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class VocabBoardActionsCases {
    // from VocabBoardActions, public final Object invoke(...)
    public final Object invoke() {
        switch (this.actionId) {
            case 6:
                int i6 = VocabTabFragment.ZERO_VALUE;
                // Each call creates a new adapter with new observers.
                return new VocabItemAdapter(new SelveBexObserver(vocabTabFragment, 18), new SelveBexObserver(vocabTabFragment, 19));
            case 8:
                int i8 = VocabTabFragment.ZERO_VALUE;
                return new CardAdapter(new SelveBexObserver(vocabTabFragment, 22));
        }
    }
}
