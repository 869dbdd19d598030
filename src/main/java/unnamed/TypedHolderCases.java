package unnamed;

import java.util.List;

/** Kind 0 of {@link TypedHolder}: the translation-language picker of unnamed.ListVocabFragment, which nothing builds (the
 * downloaded-folder screen its callers open is DownloadedVocabFragment); only that fragment built this kind. Kept as it
 * stood; left out of the build. */
final class TypedHolderCases {
    // from TypedHolder, public void onItemSelected(...)
    public void onItemSelected(final int n) {
        switch (this.kind) {
            case 0:
                // primary holds language codes and secondary their labels; both are indexed by the
                // chosen position n.
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final ListVocabFragment listVocabFragment = (ListVocabFragment) this.tertiary;
                listVocabFragment.languageView.setText((CharSequence) ((List) this.secondary).get(n));
                listVocabFragment.searchTranslation(listVocabFragment.searchQuery);
                break;
        }
    }
}
