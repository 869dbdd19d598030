package unnamed;

/** Kinds 0 of {@link StateUpdater}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class StateUpdaterCases {
    // from StateUpdater, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SavedWordsData data = (SavedWordsData) obj;
                SavedWordsViewModel savedWordsViewModel2 = this.viewModel;
                savedWordsViewModel2.selectedWordMutable.postValue(data.selectedWord);
                // Stats, learned and total are written only until contentState is set, so counts
                // from the other kind win once they exist.
                if (savedWordsViewModel2.contentState == null) {
                    savedWordsViewModel2.resultMutable.postValue(data.stats);
                    savedWordsViewModel2.countMutable.postValue(data.learned);
                    savedWordsViewModel2.indexMutable.postValue(data.total);
                }
                return Unit.INSTANCE;
        }
    }
}
