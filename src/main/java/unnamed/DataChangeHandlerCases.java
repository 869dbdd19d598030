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
}
