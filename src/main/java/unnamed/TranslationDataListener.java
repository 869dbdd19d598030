/*
 * Reacts to a data change in one of two ways chosen by kind. Kind 0 reads the translated text from
 * the owner's text source and shows it through the listener. Any other kind passes a
 * TranslatedTextCallback built on this listener to the translator's result. Nothing happens while
 * that result is null.
 */
package unnamed;

import app.presenter.DataChangeListener;

public final class TranslationDataListener implements DataChangeListener {

    public final int kind;
    public final Countdown owner;
    public final AppTaskHandler listener;

    public TranslationDataListener(Countdown owner, AppTaskHandler listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onDataChanged() {
        switch (kind) {
            case 0: {
                String translatedText = ((TranslatedTextSource) ((TextSourceHolder) owner.textSource).source).getTranslatedText();
                listener.showStatus(translatedText);
                return;
            }
            default: {
                ApiResponse7 result = ((GoogleTranslator) owner.translator).result;
                if (result != null) {
                    ((CallbackTranslation) result).getTranslatedText(new TranslatedTextCallback(this, 0));
                }
                return;
            }
        }
    }
}
