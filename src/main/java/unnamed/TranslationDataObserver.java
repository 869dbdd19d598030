/*
 * Reacts to a data change for a video player's translation. In mode 0 it shows the translation
 * task's text in the view. Otherwise it asks the word loader's resource, as a WebTranslator, for
 * the translated text, passing an ErrorResultCallback that holds this observer.
 */
package unnamed;

import android.widget.TextView;

public final class TranslationDataObserver implements DataChangeListener {

    public final int mode;
    public final TranslationView view;
    public final VideoPlayerHolder holder;

    public TranslationDataObserver(VideoPlayerHolder videoPlayerHolder, TranslationView translationView, int mode) {
        this.mode = mode;
        this.holder = videoPlayerHolder;
        this.view = translationView;
    }

    @Override // unnamed.DataChangeListener
    public final void onDataChanged() {
        switch (this.mode) {
            case 0:
                // These casts assume translationTask is an ApiTask whose result is a
                // TranslateResource; otherwise ClassCastException is thrown.
                String translatedText = ((TranslateResource) ((ApiTask) this.holder.translationTask).result).getTranslatedText();
                // Views are created before translationText is read, and if that field is still
                // null the text is simply not set.
                this.view.ensureViewsCreated();
                TextView textView = this.view.translationText;
                if (textView != null) textView.setText(translatedText);
                break;
            default:
                Resource resource = ((WordLoader) this.holder.wordLoader).resource;
                // Nothing happens while the word loader has no resource yet.
                if (resource != null) ((WebTranslator) resource).getTranslatedText(new ErrorResultCallback(this, 2));
                break;
        }
    }
}
