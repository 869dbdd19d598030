package unnamed;

import android.widget.TextView;

import app.presenter.DataChangeListener;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.features.website.TransParagraphActivity;

/**
 * Shows a finished paragraph translation in TransParagraphActivity: kind 0 the answer of the
 * cached translator (UserApi), any other kind that of the Google translator (through the
 * published parse script, as the app's other Google translations are read).
 */
public final class TransParagraphStatusListener implements DataChangeListener {
    public final TransParagraphActivity activity;
    public final int kind;

    public TransParagraphStatusListener(TransParagraphActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataChanged() {
        TextView textView = activity.transText;
        if (textView == null) {
            return;
        }
        if (kind == 0) {
            textView.setText(((CachedTranslation) activity.cachedTranslator.getResult2()).getTranslatedText());
        } else {
            // Google's answer is read by the published parse script, as the app's other translators read it.
            ((WebTranslator) activity.translator.getResult2()).getTranslatedText(new com.evgenii.jsevaluator.interfaces.JsCallback() {
                @Override
                public void onResult(String value) {
                    textView.setText(value);
                }

                @Override
                public void onError(String errorMessage) {
                    textView.setText(errorMessage);
                }
            });
        }
    }
}
