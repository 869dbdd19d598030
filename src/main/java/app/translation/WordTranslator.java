package app.translation;

import app.analytics.AppPrefs;
import app.network.ApiService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import java.util.HashMap;
import retrofit2.Call;

/**
 * Translates a text through the app's server (POST v1/translators), English into the primary
 * language or, reversed, the primary language into English; the answer reaches the listeners.
 */
public class WordTranslator extends SingleDataSource<CachedTranslation> {
    private final ApiService api;

    public WordTranslator(ApiService api) {
        this.api = api;
    }

    public Call<CachedTranslation> translate(String text) {
        return translate(text, false);
    }

    public Call<CachedTranslation> translate(String text, boolean reverse) {
        String language = AppPrefs.getInstance().getPrimaryLanguage();
        HashMap<String, String> params = new HashMap<>();
        params.put("paragraph", text);
        params.put("sourceLanguage", reverse ? language : "en");
        params.put("targetLanguage", reverse ? "en" : language);
        Call<CachedTranslation> call = api.requestTranslator(params);
        call.enqueue(this);
        return call;
    }
}
