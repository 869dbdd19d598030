/*
 * Shows a text translation of the searched word from one of two translators, with a free-use quota
 * for users whom the trial check rejects. startLookup cancels outstanding calls, enforces the
 * quota, and then picks a translator. It uses NetworkTranslationRepository normally, or
 * WordTranslator while App.lastLookupTime marks a recent non-network failure of the repository.
 * That failure is handled in the repository's state listener, which records the time and retries
 * the current query through WordTranslator. Results and error messages from either path end up as
 * text in resultView, and the purchase button opens PurchaseActivity.
 */
package app.dict.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;

import app.analytics.AppPrefs;
import retrofit2.Call;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import app.error.AppException;
import app.error.NetworkException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import util.ErrorMessages;

public class TranslatorView extends LinearLayout implements DictView {
    private TextView resultView;

    private TextView statusView;

    private View limitView;

    private View purchaseButton;

    /**
     * Holds the Call returned by noteTranslator.translate. It is cancelled before each new lookup.
     */
    private Call<TranslatedText> pendingWordLookup;

    /**
     * Holds the Call returned by wordTranslator.translate, from both a direct lookup and the
     * fallback retry.
     */
    private Call<CachedTranslation> pendingNoteLookup;

    private WordTranslator wordTranslator;

    private NetworkTranslationRepository noteTranslator;

    private String query = "";

    private final String title;

    public TranslatorView(Context context, final String name) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.title = name;
        View view = inflater.inflate(R.layout.view_translator, this, true);
        resultView = view.findViewById(R.id.translation);
        statusView = view.findViewById(R.id.status);
        limitView = view.findViewById(R.id.trans_warning);
        purchaseButton = view.findViewById(R.id.purchase);

        wordTranslator = new WordTranslator(ApiFactory.getApi());
        // Error states from WordTranslator are shown as readable messages in place of a
        // translation.
        wordTranslator.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException state) {
                renderResult(ErrorMessages.getErrorMessage(state));
            }
        });
        wordTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                renderError(wordTranslator.getResult2().getTranslatedText());
            }
        });

        noteTranslator = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        noteTranslator.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException state) {
                // A failure that is not a NetworkException starts a 30-minute window of direct
                // WordTranslator lookups and retries the current query through WordTranslator at
                // once. Network failures are only reported.
                if (!(state instanceof NetworkException)) {
                    // Keeps the first failure time, so repeated failures do not extend the window.
                    if (App.lastLookupTime == 0) {
                        App.lastLookupTime = System.currentTimeMillis();
                    }
                    if (pendingNoteLookup != null) {
                        pendingNoteLookup.cancel();
                    }

                    // Reads the shared query field, which holds the text of the most recent
                    // startLookup.
                    pendingNoteLookup = wordTranslator.translate(query);
                } else {
                    renderResult(ErrorMessages.getErrorMessage(state));
                }
            }
        });
        noteTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (noteTranslator.getResult2() != null) {
                    // The repository's result yields its text through a JsCallback, so success and
                    // error both arrive asynchronously and are written to resultView.
                    noteTranslator.getResult2().getTranslatedText(new JsCallback() {
                        @Override
                        public void onError(String err) {
                            renderError(err);
                        }

                        @Override
                        public void onResult(String text) {
                            renderError(text);
                        }
                    });
                }
            }
        });
        purchaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PurchaseActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    private void renderResult(String result) {
        resultView.setText(result);
    }

    private void renderError(String err) {
        resultView.setText(err);
    }

    /**
     * Cancels both pending calls so that only the newest lookup can still complete.
     */
    private void startLookup(String text) {
        if (pendingWordLookup != null) {
            pendingWordLookup.cancel();
        }
        if (pendingNoteLookup != null) {
            pendingNoteLookup.cancel();
        }

        if (!App.isTrialAllowed()) {
            // The stored count is compared before it is incremented. With a limit of 5, lookups
            // run while the count is 0 through 5, showing 5 down to 0 left, and the seventh is
            // blocked by the limit view.
            if (AppPrefs.getInstance().getTransFloatNum() > RemoteConfigManager.getInstance().getFreeTransParaFloatDictNum()) {
                statusView.setVisibility(GONE);
                resultView.setVisibility(GONE);
                limitView.setVisibility(VISIBLE);
                return;
            } else {
                statusView.setVisibility(VISIBLE);
                statusView.setText(String.format(App.getInstance().getString(R.string.free_trial_translation_left),
                        RemoteConfigManager.getInstance().getFreeTransParaFloatDictNum() - AppPrefs.getInstance().getTransFloatNum()));
                limitView.setVisibility(GONE);
                resultView.setVisibility(VISIBLE);
                AppPrefs.getInstance().incrementTransFloat();
            }
        }

        resultView.setText(R.string.loading);
        query = text;

        // 30 * 60 * 1000 is 1,800,000 ms. Within that span of a recorded failure, lookups go
        // straight to WordTranslator. After it, the timestamp is reset and
        // NetworkTranslationRepository is tried first again.
        if (App.lastLookupTime != 0 && System.currentTimeMillis() - App.lastLookupTime < 30 * 60 * 1000) {
            pendingNoteLookup = wordTranslator.translate(text);
        } else {
            App.lastLookupTime = 0;
            pendingWordLookup = noteTranslator.translate(text);
        }
    }

    @Override
    public void search(String text) {
        // search stores query before startLookup runs, so a word stopped by the quota is not
        // looked up again until a different word is searched.
        if (text != null && text.equals(query)) {
            return;
        }
        query = text;
        startLookup(text);
    }

    @Override
    public String getDictTitle() {
        return title;
    }
}
