/*
 * Drives a news detail screen whose model is a NewsDetailRequest built from the story id, the
 * device's Android id and the target language. Article links are translated by networkNewsLoader
 * first; a failure that is not a NetworkException stamps App.lastNewsTime and retries the same
 * link on cachedNewsLoader. Every loader reports to the view through listeners registered in the
 * constructor: translations go to showSummary, and errors go to showContent or showTitle. Each new
 * request cancels the previous call of its own kind. onDestroy cancels pending article calls and
 * drops all loaders, so no other method may be called after it.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import retrofit2.Call;
import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;

import app.newsapi.DeviceActionRequest;
import app.newsapi.NewsDetailRequest;
import app.newsapi.NewsIdRequest;
import app.error.AppException;
import app.error.NetworkException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.ui.list.RefreshPresenter;
import util.CommonUtils;
import util.ErrorMessages;
import callbacks.TranslationCallback;
import translation.NetworkTranslationRepository;
import translation.WordTranslator;

public class NewsDetailPresenter extends RefreshPresenter<NewsDetailRequest> {

    /**
     * Read by createModel each time the model is built; setNewsId and setTargetLanguage change
     * these and then call reload().
     */
    private String newsId;
    private String targetLanguage;
    private NewsDetailRequest detailModel;

    /**
     * Link of the latest loadNews call, kept so the network failure listener can retry the same
     * link on the cached loader.
     */
    private String currentLink = "";

    private NewsIdRequest speechLoader;
    private WordTranslator cachedNewsLoader;
    private NetworkTranslationRepository networkNewsLoader;
    private DeviceActionRequest wordTranslator;

    /**
     * One call per kind of request; each starter method cancels the call held here before storing
     * the new one.
     */
    private Call<ApiResponse7> translationRequest;
    private Call<ApiResponse7> lookupRequest;

    private Call<TranslatedText> newsRequest;
    private Call<CachedTranslation> cachedNewsRequest;

    public NewsDetailPresenter(Context context, NewsDetailView view, String storyId, String language) {
        super(context, view);
        this.newsId = storyId;
        this.targetLanguage = language;

        // Translator used after a network failure; its errors go to showContent and its translated
        // text goes straight to showSummary.
        cachedNewsLoader = new WordTranslator(ApiFactory.getApi());
        cachedNewsLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException excp) {
                view.showContent(ErrorMessages.getErrorMessage(excp));
            }
        });
        cachedNewsLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                String data = cachedNewsLoader.getResult().getTranslatedText();
                view.showSummary(data);
            }
        });
        // Primary translator on the Gson API; its result yields text through a callback, and both
        // the error message and the result end up in showSummary.
        networkNewsLoader = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        networkNewsLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException excp) {
                // Fall back to the cached translator unless the failure was a network error
                if (!(excp instanceof NetworkException)) {
                    // Only the first failure is stamped, so later failures do not push the window
                    // forward; loadNews measures its 30 minutes from this time.
                    if (App.lastNewsTime == 0) App.lastNewsTime = System.currentTimeMillis();
                    // A cached call still pending is cancelled so only one retry for currentLink
                    // is in flight.
                    if (cachedNewsRequest != null) cachedNewsRequest.cancel();
                    cachedNewsRequest = cachedNewsLoader.translate(currentLink);
                } else {
                    view.showContent(ErrorMessages.getErrorMessage(excp));
                }
            }
        });
        networkNewsLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // A data change with no result shows nothing, and the summary is left as it was.
                if (networkNewsLoader.getResult() != null) {
                    networkNewsLoader.getResult().getTranslatedText(new TranslationCallback() {
                        @Override
                        public void onError(String message) {
                            view.showSummary(message);
                        }

                        @Override
                        public void onResult(String result) {
                            view.showSummary(result);
                        }
                    });
                }
            }
        });

        // No listeners are registered on this loader here, so translateText only fires the
        // request.
        wordTranslator = new DeviceActionRequest(ApiFactory.getApi());
        speechLoader = new NewsIdRequest(ApiFactory.getApi());
        // Errors from this loader replace the title with the error text; a successful result only
        // hides the loading indicator.
        speechLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException excp) {
                String message = ErrorMessages.getErrorMessage(excp);
                view.showTitle(message);
            }
        });
        speechLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                view.hideLoading();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Listeners are cleared before the loaders are nulled, so responses still in flight have
        // no listener left to reach the view.
        super.onDestroy();
        currentLink = "";
        if (newsRequest != null) {
            newsRequest.cancel();
            newsRequest = null;
        }
        if (cachedNewsRequest != null) {
            cachedNewsRequest.cancel();
            cachedNewsRequest = null;
        }
        if (networkNewsLoader != null) {
            networkNewsLoader.clearListeners();
            networkNewsLoader = null;
        }
        if (cachedNewsLoader != null) {
            cachedNewsLoader.clearListeners();
            cachedNewsLoader = null;
        }
        if (wordTranslator != null) {
            wordTranslator.clearListeners();
            wordTranslator = null;
        }
        if (speechLoader != null) {
            speechLoader.clearListeners();
            speechLoader = null;
        }
        detailModel = null;
        newsId = null;
    }

    @Override
    public void loadModel() {
        // Adds nothing to the base behaviour.
        super.loadModel();
    }

    public void speak(String word) {
        // The previous lookup is cancelled before the word is sent to speechLoader.fetchNewsById.
        if (lookupRequest != null) lookupRequest.cancel();
        lookupRequest = speechLoader.fetchNewsById(word);
    }

    @Override
    protected NewsDetailRequest createModel() {
        // Uses the current newsId and targetLanguage, so values changed through the setters apply
        // to the next model; the instance is also kept in detailModel.
        detailModel = new NewsDetailRequest(ApiFactory.getApi(), this.newsId, CommonUtils.getAndroidId(getContext()), targetLanguage);
        return detailModel;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
        reload();
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
        reload();
    }

    public void loadNews(String link) {
        // Both kinds of pending call are cancelled so that a late result for an older link cannot
        // show up as the summary.
        if (newsRequest != null) newsRequest.cancel();
        if (cachedNewsRequest != null) cachedNewsRequest.cancel();
        currentLink = link;
        // Keep using the cached translator for 30 minutes after the network one failed
        if (App.lastNewsTime != 0 && (System.currentTimeMillis() - App.lastNewsTime) < 30 * 60 * 1000) {
            this.cachedNewsRequest = cachedNewsLoader.translate(link);
        } else {
            // Clearing the stamp lets the next network failure record a fresh time and start a new
            // window.
            App.lastNewsTime = 0;
            this.newsRequest = networkNewsLoader.translate(link);
        }

    }

    public void translateText(String text) {
        // Sends the device's Android id together with the text; the previous request is cancelled
        // first.
        if (translationRequest != null) translationRequest.cancel();
        translationRequest = wordTranslator.sendAction(CommonUtils.getAndroidId(getContext()), text);
    }

}
