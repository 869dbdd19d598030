/*
 * DataChangeListener for a VocabularyListFragment. Its action code picks one of three reactions:
 * starting a vocabulary download or showing an upgrade dialog, showing an already loaded
 * translation, or asking a web translator for one.
 */
package unnamed;

import app.presenter.DataChangeListener;
import android.view.View;

public final class VocabActionListener implements DataChangeListener {
    public final int action;
    public final VocabularyListFragment owner;

    public VocabActionListener(VocabularyListFragment vocabularyListFragment, int i) {
        this.action = i;
        this.owner = vocabularyListFragment;
    }

    @Override
    public final void onDataChanged() {
        switch (this.action) {
            case 0:
                VocabularyListFragment vocabularyListFragment = this.owner;
                ApiResponse7 apiResponse7 = vocabularyListFragment.folderLoader.value;
                // The download goes ahead when there is no folder response or the response does
                // not require a pro account; otherwise the upgrade dialog opens with source
                // "download_vocab".
                if (apiResponse7 == null || !apiResponse7.isRequireProAccount()) {
                    SdkConfig.pingStat("download_vocab_pack");
                    // After the "download_vocab_pack" stat is sent, the DispatchTask runs 3000 ms
                    // later through the download button's post queue.
                    vocabularyListFragment.downloadButton.postDelayed(new DispatchTask(this, 9), 3000L);
                    return;
                } else {
                    DialogUtils2.prepare();
                    ActivityUtils.showUpgradeDialog(vocabularyListFragment.getContext(), "download_vocab");
                    return;
                }
            case 1:
                VocabularyListFragment vocabularyListFragment2 = this.owner;
                View view = vocabularyListFragment2.translationBox;
                // With no translation box nothing happens; otherwise vocabLoader's value is cast
                // to TranslationSource and must be non-null.
                if (view != null) {
                    view.setVisibility(0);
                    vocabularyListFragment2.translationView.setText(((TranslationSource) vocabularyListFragment2.vocabLoader.value).getTranslatedText());
                    return;
                }
                return;
            default:
                VocabularyListFragment vocabularyListFragment3 = this.owner;
                View view2 = vocabularyListFragment3.translationBox;
                if (view2 != null) {
                    view2.setVisibility(0);
                    ApiResponse7 apiResponse72 = vocabularyListFragment3.translationLoader.value;
                    if (apiResponse72 != null) {
                        ((WebTranslator) apiResponse72).getTranslatedText(new ErrorResultCallback(this, 6));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
