package app.dictionary.lookup;

import app.analytics.AppPrefs;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.ApiFactory;
import unnamed.ShortDictResponse;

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
     * The argument is sent, not the constructor word, and the language is always the user's
     * primary one.
     */
    public void lookup(String word) {
        // Drops the previous result before the new request is enqueued.
        super.onCleared();
        String sourceLang = AppPrefs.getInstance().getPrimaryLanguage();
        Map<String, String> params = new HashMap<>();
        params.put("word", word);
        params.put("lang", sourceLang);
        lookupService.searchShortDictionary(params)
                .enqueue(this);
    }
}
