/*
 * Data change listener for a VocabPreviewFragment. When the fragment's translation view exists, it
 * shows that view and fills in translated text: mode 0 copies the text at once from the source
 * holder, and other modes ask the held response for it through a TranslationCallback.
 */
package unnamed;

import app.presenter.DataChangeListener;
import android.view.View;

public final class ViewDataObserver implements DataChangeListener {
    public final int mode;
    public final VocabPreviewFragment fragment;

    public ViewDataObserver(VocabPreviewFragment vocabPreviewFragment, int mode) {
        this.mode = mode;
        this.fragment = vocabPreviewFragment;
    }

    @Override
    public final void onDataChanged() {
        switch (mode) {
            case 0:
                {
                    VocabPreviewFragment vocabPreviewFragment = this.fragment;
                    View view = vocabPreviewFragment.translationView;
                    // Nothing happens when the fragment has no translation view.
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        vocabPreviewFragment.translationText.setText(((TranslationSource) vocabPreviewFragment.sourceHolder.data).getTranslatedText());
                    }
                    return;
                }
            default:
                {
                    VocabPreviewFragment vocabPreviewFragment = this.fragment;
                    View view = vocabPreviewFragment.translationView;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        // The response may be null; then the view is shown but no text is
                        // requested.
                        ApiResponse7 response = vocabPreviewFragment.responseHolder.data;
                        if (response != null) {
                            ((TranslationResponse) response).getTranslatedText(new TranslationCallback(this, 4));
                        }
                    }
                    return;
                }
        }
    }
}
