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

    // from TypedHolder, public void onItemSelected(...)
    public void onItemSelected(final int n) {
        switch (this.kind) {
            case 14:
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final TranslationFragment translationFragment = (TranslationFragment) this.tertiary;
                translationFragment.translationView.setText((CharSequence) ((List) this.secondary).get(n));
                // Nothing more happens while the fragment is detached. For users without pro
                // access, the web counter rises by one, starting from 0 when absent.
                if (translationFragment.getActivity() != null) {
                    if (!App.hasProAccess()) {
                        final AppPreferences store = AppPreferences.getInstance();
                        final int count = ((SharedPreferences) store.prefs).getInt("key_trans_para_web_num", 0) + 1;
                        ((SharedPreferences.Editor) store.editor).putInt("key_trans_para_web_num", count).apply();
                    }
                    translationFragment.loadingView.setText(R.string.loading);
                    translationFragment.requestTranslation(translationFragment.pendingRequest);
                    break;
                }
                break;
        }
    }

    // from TypedHolder, public TypedHolder(int n)
    public TypedHolderCases(final int n) {
        switch (n) {
            default:
                this.secondary = LoudnessUpdateListener.DEFAULT;
                this.primary = new HashSet();
                break;
        }
    }
}
