/*
 * Resolves a word for a ShortDictListener in stages. search first asks the short dictionary, and
 * startLookup runs a translation only when that lookup errors, returns no data, or finds nothing
 * and has no AI text. startLookup cancels any pending call, then picks either the cache-backed
 * NetworkTranslationRepository or the server WordTranslator. It decides using App.lookupStartTime,
 * a static timestamp shared by every instance. Cache failures that are not network errors, and
 * cache results that fail to parse, fall through to the server translator, whose result or error
 * goes to the listener.
 */
package app.items;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.dictionary.lookup.ShortDictListener;
import app.dictionary.lookup.ShortDictRequest;
import app.error.AppException;
import app.error.NetworkException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.TranslationData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import util.ErrorMessages;
import retrofit2.Call;

public class WordLookupPresenter {
    private ShortDictListener listener;

    private NetworkTranslationRepository cacheUseCase;
    private WordTranslator serverUseCase;

    private ShortDictRequest shortDictUseCase;
    /**
     * The last text passed to search. Every fallback reads this field, so a newer search redirects
     * any later fallback to the new text.
     */
    private String query;

    /**
     * Both calls are kept so an earlier request can be cancelled before another is sent. Each
     * stays null until its first request.
     */
    @Nullable
    private Call<TranslatedText> translationCall;
    @Nullable
    private Call<CachedTranslation> fallbackCall;

    private void startLookup() {
        if (translationCall != null) translationCall.cancel();
        if (fallbackCall != null) fallbackCall.cancel();
        // A null query skips all network calls and reports an empty translation.
        if (query == null) {
            if (listener != null) listener.onTranslated("");
            return;
        }
        // For 30 minutes after a failed cache lookup, go straight to the server translator
        if (App.lookupStartTime != 0 && System.currentTimeMillis() - App.lookupStartTime < 1800_000) {
            // Example: a lookup 20 minutes after the failure (1,200,000 ms, under 1,800,000) comes
            // here. One at 31 minutes takes the else branch, which clears the timestamp and tries
            // the cache again.
            fallbackCall = serverUseCase.translate(query);
        } else {
            App.lookupStartTime = 0;
            translationCall = cacheUseCase.translate(query);
        }
    }

    public WordLookupPresenter(ShortDictListener listener) {
        this.listener = listener;
        serverUseCase = new WordTranslator(ApiFactory.getApi());
        serverUseCase.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                listener.onError(ErrorMessages.getErrorMessage(error));
            }
        });
        serverUseCase.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                listener.onTranslated(serverUseCase.getResult2().getTranslatedText());
            }
        });
        cacheUseCase = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        cacheUseCase.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                // Only non-network errors open the 30-minute window and retry through the server.
                // A NetworkException is reported to the listener unchanged.
                if (!(error instanceof NetworkException)) {
                    // The window is timed from the first failure; later failures do not move it
                    // forward while it is still running.
                    if (App.lookupStartTime == 0) {
                        App.lookupStartTime = System.currentTimeMillis();
                    }
                    if (fallbackCall != null) fallbackCall.cancel();
                    fallbackCall = serverUseCase.translate(query);
                } else
                    listener.onError(ErrorMessages.getErrorMessage(error));
            }
        });
        cacheUseCase.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // A null result triggers no callback, so the listener hears nothing more for this
                // lookup.
                if (cacheUseCase.getResult2() != null) {
                    cacheUseCase.getResult2().getTranslatedResult(new TranslatedText.TranslationCallback() {
                        @Override
                        public void onResult(TranslationData translationData) {
                            // A result that fails to parse is retried through the server
                            // translator, after cancelling any earlier server call.
                            if (!translationData.isParsedSuccessfully()) {
                                if (fallbackCall != null) fallbackCall.cancel();
                                fallbackCall = serverUseCase.translate(query);
                            } else {
                                listener.onTranslated(translationData.getTranslatedText());
                            }
                        }
                    });
                }
            }
        });
        shortDictUseCase = new ShortDictRequest("");
        shortDictUseCase.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (shortDictUseCase.getResult2() != null && shortDictUseCase.getResult2().getData() != null) {
                    ShortDictData data = shortDictUseCase.getResult2().getData();
                    // Dictionary data counts as an answer if the word was found or AI text is
                    // present; otherwise the translation path runs.
                    if (!data.isFound() && TextUtils.isEmpty(data.getAi())) {
                        startLookup();
                    } else {
                        listener.onSuccess(data);
                    }
                } else {
                    startLookup();
                }
            }
        });
        shortDictUseCase.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                // Any dictionary error falls back to translation instead of reaching the listener.
                startLookup();
            }
        });
    }

    public void search(String query) {
        if (listener != null) listener.onStart();
        // The query must be stored before the lookup, because the dictionary callbacks and
        // startLookup read this field.
        this.query = query;
        shortDictUseCase.lookup(query);
    }
}
