/*
 * Presenter that translates one source text, first through a network repository and then through a
 * cache repository when the network path fails. A failure that is not a NetworkException starts a
 * shared fallback clock in App.cacheFallbackTime and requests the cached translation. While that
 * clock is under thirty minutes old, loadModel goes straight to the cache. Each repository reports
 * results and errors through listeners that call the view. onDestroy cancels both calls and
 * removes the listeners.
 */
package app.translation;

import com.evgenii.jsevaluator.interfaces.JsCallback;
import retrofit2.Call;

import android.content.Context;

import app.error.AppException;
import app.error.NetworkException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.ui.list.RefreshPresenter;
import util.ErrorMessages;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;

public class TranslationPresenter extends RefreshPresenter<NetworkTranslationRepository> {
    /**
     * Both in-flight calls are kept so that a new load or destroy can cancel them.
     */
    private Call<TranslatedText> translationCall;
    private Call<CachedTranslation> cachedTranslationCall;
    private String sourceText;
    private NetworkTranslationRepository networkRepository;
    private WordTranslator cacheRepository;

    public TranslationPresenter(Context context, final TranslationView view, final String text) {
        super(context, view);
        sourceText = text;
        cacheRepository = new WordTranslator(ApiFactory.getApi());
        // Cache errors are always shown to the view, because there is no further fallback after
        // the cache.
        cacheRepository.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException e) {
                view.showError(ErrorMessages.getErrorMessage(e));
            }
        });
        cacheRepository.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Cached results arrive as plain text and reach the view synchronously.
                view.showTranslatedText(cacheRepository.getResult2().getTranslatedText());
            }
        });
        //Network translation
        networkRepository = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        networkRepository.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException e) {
                // A NetworkException is shown as an error. Any other failure switches to the cache
                // instead.
                if (!(e instanceof NetworkException)) {
                    //Remember when the fallback to the cache started
                    if (App.cacheFallbackTime == 0L) {
                        App.cacheFallbackTime = System.currentTimeMillis();
                    }
                    if (cachedTranslationCall != null) {
                        // Cancels any earlier cache request so that only the newest one can
                        // deliver a result.
                        cachedTranslationCall.cancel();
                    }
                    cachedTranslationCall = cacheRepository.translate(text);
                } else {
                    view.showError(ErrorMessages.getErrorMessage(e));
                }
            }
        });
        networkRepository.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (networkRepository.getResult2() != null) {
                    // The network result produces its text through an asynchronous JS callback. An
                    // error string is shown in the text view in place of a translation.
                    networkRepository.getResult2().getTranslatedText(new JsCallback() {
                        @Override
                        public void onResult(String result) {
                            view.showTranslatedText(result);
                        }

                        @Override
                        public void onError(String error) {
                            view.showTranslatedText(error);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling the calls and clearing the listeners stops any late response from reaching a
        // destroyed view.
        super.onDestroy();
        if (translationCall != null) {
            translationCall.cancel();
        }
        if (cachedTranslationCall != null) {
            cachedTranslationCall.cancel();
        }
        if (networkRepository != null) {
            networkRepository.clearListeners();
        }
        if (cacheRepository != null) {
            cacheRepository.clearListeners();
        }
    }

    @Override
    public void loadModel() {
        // Any earlier request is cancelled before a new one starts, so two results never race.
        if (translationCall != null) {
            translationCall.cancel();
        }
        if (cachedTranslationCall != null) {
            cachedTranslationCall.cancel();
        }
        //Check first if we should fetch data from cache
        if (App.cacheFallbackTime != 0L && System.currentTimeMillis() - App.cacheFallbackTime < 1800000L) {
            cachedTranslationCall = cacheRepository.translate(sourceText);
        } else {
            App.cacheFallbackTime = 0L;
            translationCall = networkRepository.translate(sourceText);
        }
    }

    @Override
    protected NetworkTranslationRepository createModel() {
        return networkRepository;
    }
}
