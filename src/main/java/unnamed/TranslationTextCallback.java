package unnamed;

import app.presenter.DataChangeListener;
import com.evvotec.englisheveryday.entities.CachedTranslation;

/**
 * Shows a finished translation in LearnedWordsFragment's translation box: kind 0 the paragraph
 * translation of translationLoader, any other kind the web translation of wordLoader.
 */
public final class TranslationTextCallback implements DataChangeListener {
    public final LearnedWordsFragment owner;
    public final int kind;

    public TranslationTextCallback(LearnedWordsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDataChanged() {
        if (owner.translationView == null) {
            return;
        }
        if (kind == 0) {
            owner.translationView.setText(((CachedTranslation) owner.translationLoader.getResult2()).getTranslatedText());
        } else {
            owner.translationView.setText(((WebTranslator) owner.wordLoader.getResult2()).getTranslatedText());
        }
    }
}
