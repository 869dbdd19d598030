/*
 * Reacts to a data change on a ListVocabFragment in one of two ways chosen by kind, and does
 * nothing either way while the fragment's translation container is null.
 */
package unnamed;

import app.presenter.DataChangeListener;
import android.view.View;

public final class DataChangeListener4 implements DataChangeListener {
    public final int kind;
    public final ListVocabFragment owner;

    public DataChangeListener4(ListVocabFragment listVocabFragment, int n) {
        this.kind = n;
        this.owner = listVocabFragment;
    }

    @Override
    public final void onDataChanged() {
        switch (this.kind) {
            // Shows the container and fills the text view from the result held in
            // translationHolder, cast to TranslationResult.
            case 0: {
                ListVocabFragment fragment = this.owner;
                View view = fragment.translationContainer;
                if (view != null) {
                    view.setVisibility(0);
                    fragment.translationTextView.setText(((TranslationResult) fragment.translationHolder.value).getTranslatedText());
                }
                return;
            }
            // Any kind but 0 shows the container and, if a translator is held, asks it for the
            // text through a callback that wraps this listener.
            default: {
                ListVocabFragment fragment = this.owner;
                View view = fragment.translationContainer;
                if (view != null) {
                    view.setVisibility(0);
                    TranslationSource source = fragment.translatorHolder.value;
                    if (source != null) {
                        ((AsyncTranslator) source).getTranslatedText(new TranslationCallback(this, 5));
                    }
                }
                return;
            }
        }
    }
}
