package unnamed;

/** Kinds above 6 of {@link DataChangeHandler}: the translation step of the other short-dictionary sheet's presenter
 * (ShortDictSearchPresenter, declared nowhere; the sheet is left out). No construction in the tree passes them. Kept as they
 * stood; left out of the build. */
final class DataChangeHandlerCases {
    // from DataChangeHandler, public void onDataChanged(...)
    public void onDataChanged() {
        switch (kind) {
            // Any kind outside 0 to 6 takes this translation branch.
            default: {
                ApiResponse7 response = ((ShortDictSearchPresenter) secondary).host.translator;
                // Without a translator nothing happens.
                if (response != null) {
                    ((WebTranslator) response).getTranslatedResult(new MultiListener(this, 23));
                }
            }
        }
    }

    // from DataChangeHandler: kind 1 and its constructor (no construction in the tree calls it)
    /**
     * Always kind 1: primary holds the pack ids logged with the result, and secondary receives the
     * word list.
     */
    public DataChangeHandler(ArrayList primary, DisposableObserverBridge secondary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
    }

    public void onDataChanged() {
        switch (kind) {
            case 1: {
                ArrayList<Word> words = new ArrayList<>();
                // Every cached word is marked as belonging to a pack before the list is emitted
                // once and completed.
                for (Word word : (ArrayList<Word>) WordCache.instance.words) {
                    word.setBelong4EPack(true);
                    words.add(word);
                }
                Timber.Forest logger = Timber.Forest;
                logger.d(StringUtils.tagged(logger, "VocabMaster", "[Firestore][DOWNLOADED] API result: ").append(words.size())
                        .append(" words for packIds: ").append((ArrayList) primary).toString());
                logger.tag("VocabMaster");
                logger.d("LOAD DATA fetchNewWords DONE ");
                ((DisposableObserverBridge) secondary).onNext(words);
                ((DisposableObserverBridge) secondary).complete();
                break;
            }
        }
    }
}
