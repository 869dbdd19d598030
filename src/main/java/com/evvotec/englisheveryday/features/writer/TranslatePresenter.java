/*
 * Presenter for the writer/translation screen. Its own model is a WriterPage built from the source
 * language, the target language and the device's Android ID. Text goes to the network translator
 * by default. After a non-network error, the timestamp in the static App.translateCacheTime
 * switches every translate call to the cached translator for 30 minutes, and because it is static
 * the window is shared across instances. Results and errors reach the WriterView only through the
 * listeners registered in the constructor. search is a separate request whose success shows the
 * empty state. onDestroy cancels pending translation calls and clears every listener.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Context;

import androidx.annotation.Nullable;

import callbacks.TranslationCallback;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.newsapi.DeviceActionRequest;
import app.error.AppException;
import app.error.NetworkException;
import app.ui.list.RefreshPresenter;
import translate.NetworkTranslationRepository;
import translate.WordTranslator;
import writerdata.FavoriteWriterRequest;
import writerdata.WriterPage;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ApiFactory;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;

import util.CommonUtils;
import util.ErrorMessages;
import retrofit2.Call;

public class TranslatePresenter extends RefreshPresenter<WriterPage> {

    private String sourceLanguage;

    @Nullable
    private Call<TranslatedText> writerCall;

    @Nullable
    private Call<CachedTranslation> sentenceCall;

    private String targetLanguage;

    /**
     * The most recent text passed to translate. The network error listener retries it through the
     * cached translator, and onDestroy resets it to empty.
     */
    private String lastQuery = "";

    private NetworkTranslationRepository networkTranslator;
    private WordTranslator cachedTranslator;
    private WriterPage translateLoader;
    private DeviceActionRequest dictionaryLoader;
    private FavoriteWriterRequest searchLoader;
    private Call<ApiResponse7> translateCall;

    public TranslatePresenter(Context context,
        final WriterView appView,
        String currentLanguage,
        String targetLanguage) {
        super(context, appView);
        sourceLanguage = currentLanguage;
        this.targetLanguage = targetLanguage;

        cachedTranslator = new WordTranslator(ApiFactory.getApi());
        cachedTranslator.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                appView.showMessage(ErrorMessages.getErrorMessage(error));
            }
        });
        cachedTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {

                appView.showWriters(cachedTranslator.getResult2()
                    .getTranslatedText());

            }
        });

        networkTranslator = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        networkTranslator.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                // A NetworkException is only shown to the user. Any other error starts the
                // fallback window and immediately retries lastQuery through the cached translator.
                if (error instanceof NetworkException) {
                    appView.showMessage(ErrorMessages.getErrorMessage(error));
                    return;
                }
                // The timestamp is set only when it is zero, so a second failure inside the window
                // does not extend it.
                if (App.translateCacheTime == 0) {
                    App.translateCacheTime = System.currentTimeMillis();
                }
                // Any earlier cached request is cancelled so that only the retry for lastQuery
                // stays in flight.
                if (sentenceCall != null) {
                    sentenceCall.cancel();
                }
                sentenceCall = cachedTranslator.request(lastQuery);
            }
        });
        networkTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (networkTranslator.getResult2() == null) {
                    return;
                }
                // The translated text is delivered through a callback. An error message and a
                // successful translation are both shown in the same place through showWriters.
                networkTranslator.getResult2()
                    .getTranslatedText(new TranslationCallback() {
                        @Override
                        public void onError(String message) {
                            appView.showWriters(message);
                        }

                        @Override
                        public void onResult(String translatedText) {
                            appView.showWriters(translatedText);
                        }
                    });

            }
        });

        dictionaryLoader = new DeviceActionRequest(ApiFactory.getApi());
        searchLoader = new FavoriteWriterRequest(ApiFactory.getApi());
        searchLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                appView.showError(ErrorMessages.getErrorMessage(error));
            }
        });
        searchLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                appView.showEmptyState();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lastQuery is cleared so that no later retry can resend the old text.
        lastQuery = "";
        if (writerCall != null) {
            writerCall.cancel();
        }
        if (sentenceCall != null) {
            sentenceCall.cancel();
        }
        if (networkTranslator != null) {
            networkTranslator.clearListeners();
        }
        if (cachedTranslator != null) {
            cachedTranslator.clearListeners();
        }
        if (dictionaryLoader != null) {
            dictionaryLoader.clearListeners();
        }
        if (searchLoader != null) {
            searchLoader.clearListeners();
        }
    }

    @Override
    public void loadModel() {
        super.loadModel();
    }

    @Override
    protected WriterPage createModel() {
        // sourceLanguage and targetLanguage are read when the model is created. setTargetLanguage
        // therefore changes the field first and only then calls reload.
        translateLoader = new WriterPage(ApiFactory.getApi(), sourceLanguage,
            CommonUtils.getAndroidId(getContext()), targetLanguage);
        return translateLoader;
    }

    public void search(String q) {
        // The previous search is cancelled so only the latest query has a request outstanding.
        if (translateCall != null) {
            translateCall.cancel();
        }
        translateCall = searchLoader.request(q);
    }

    public void setTargetLanguage(String lang) {
        targetLanguage = lang;
        reload();
    }

    public void translate(String q) {
        // Both translation calls are cancelled so a response to older text cannot replace the
        // result for q. lastQuery is recorded for the error listener's retry.
        if (writerCall != null) {
            writerCall.cancel();
        }
        if (sentenceCall != null) {
            sentenceCall.cancel();
        }
        lastQuery = q;
        // For 30 minutes after a network translation failure, use the cached translator instead
        if (App.translateCacheTime != 0
            && System.currentTimeMillis() - App.translateCacheTime < 1800000L) {
            sentenceCall = cachedTranslator.request(q);
        } else {
            // Reached when the window has expired or was never started; resetting to 0 lets the
            // next non-network failure start a fresh window. For example, after a failure at time
            // T, a translate call at T+1799999 ms still uses the cached translator, while one at
            // T+1800000 ms goes to the network.
            App.translateCacheTime = 0;
            writerCall = networkTranslator.request(q);
        }
    }
}
