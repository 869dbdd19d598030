/*
 * Sends a word search to the dictionary service with source and target languages, and its response
 * reaches the listeners of the SingleDataSource base. The word is set in the constructor or by
 * setWord and read when translate runs.
 */
package app.dictionary.lookup;

import android.text.TextUtils;

import app.analytics.AppPrefs;
import app.dict.response.DictSearchResponse;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import com.evvotec.englisheveryday.ApiFactory;

import java.util.HashMap;
import java.util.Map;

public class TranslationTask extends SingleDataSource<DictSearchResponse> {
    private ApiService translateService;

    private String word;

    public TranslationTask(String word) {
        translateService = ApiFactory.getApi();
        this.word = word;
    }

    public void translate(String sourceLang) {
        super.onCleared();
        String primaryLang = AppPrefs.getInstance().getPrimaryLanguage();
        // For example, "vi" gives target "en"; "en", "" or null gives the user's primary language.
        String targetLang = !TextUtils.isEmpty(sourceLang) && !"en".equalsIgnoreCase(sourceLang) ? "en" : primaryLang;
        Map<String, String> params = new HashMap<>();
        params.put("word", word);
        params.put("source_lang", sourceLang);
        params.put("target_lang", targetLang);
        translateService.searchDictionary(params)
                .enqueue(this);
    }

    /**
     * Must come before translate, because the word is read only when the request is built.
     */
    public void setWord(String word) {
        this.word = word;
    }
}
