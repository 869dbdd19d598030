/*
 * Sends one short-dictionary search for a word in the user's primary language, and its response
 * reaches the listeners of the SingleDataSource base. saveHistoryMean chains such a search into
 * saving the first definition to search history.
 */
package app.dictionary.lookup;

import app.analytics.AppPrefs;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.ApiFactory;
import unnamed.ShortDictResponse;
import unnamed.UpdateSearchHistoryMeanUseCase;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

public class ShortDictRequest extends SingleDataSource<ShortDictResponse> {
    protected ApiService lookupService;

    private String word;

    public ShortDictRequest(String word) {
        lookupService = ApiFactory.getApi();
        this.word = word;
    }

    /**
     * Searches the word passed in, not the one given to the constructor; onCleared runs before
     * each request, and this object is the Retrofit callback.
     */
    public void lookup(String word) {
        super.onCleared();
        String sourceLang = AppPrefs.getInstance().getPrimaryLanguage();
        Map<String, String> params = new HashMap<>();
        params.put("word", word);
        params.put("lang", sourceLang);
        lookupService.searchShortDictionary(params)
                .enqueue(this);
    }

    /**
     * Looks the word up and stores the first definition of its first meaning as the word's meaning
     * in the search history; nothing is stored when the word is not found.
     */
    public static void saveHistoryMean(String word, UpdateSearchHistoryMeanUseCase useCase, CompositeDisposable disposables) {
        ShortDictRequest request = new ShortDictRequest(word);
        // The listener is added before lookup so the response cannot arrive unseen; only a data
        // listener is added, so a failed request saves nothing.
        request.addDataListener(() -> {
            ShortDictData data = request.getResult2() != null ? request.getResult2().getData() : null;
            if (data != null && data.isFound() && data.getMeanings() != null && !data.getMeanings().isEmpty()
                    && data.getMeanings().get(0).getDefinitions() != null && !data.getMeanings().get(0).getDefinitions().isEmpty()) {
                // Errors are logged with Timber and completion does nothing; the save runs on the
                // io scheduler, and adding the observer to disposables lets the caller dispose of
                // it.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(Timber::e, Functions.EMPTY_ACTION);
                useCase.repository.saveMeaning(word, data.getMeanings().get(0).getDefinitions().get(0).getDefinition())
                        .subscribeOn(Schedulers.io()).subscribe(observer);
                disposables.add(observer);
            }
        });
        request.lookup(word);
    }
}
