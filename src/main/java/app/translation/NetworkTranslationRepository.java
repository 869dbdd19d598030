package app.translation;

import app.analytics.AppPrefs;
import app.network.UrlPostSuggestService;
import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.entities.TranslatedText;
import retrofit2.Call;

/**
 * Translates a text with the web translator (the same request GoogleTranslator sends), English into
 * the primary language or, reversed, the primary language into English; the answer reaches the
 * listeners as a TranslatedText.
 */
public class NetworkTranslationRepository extends SingleDataSource<TranslatedText> {
    private final UrlPostSuggestService api;

    public NetworkTranslationRepository(UrlPostSuggestService api) {
        this.api = api;
    }

    public Call<TranslatedText> translate(String text) {
        return translate(text, false);
    }

    public Call<TranslatedText> translate(String text, boolean reverse) {
        if (text == null) text = "";
        String language = AppPrefs.getInstance().getPrimaryLanguage();
        String url = com.evvotec.englisheveryday.ApiConfig.TRANSLATE_URL + "translate_a/single?client=gtx&sl=" + (reverse ? language : "en")
                + "&tl=" + (reverse ? "en" : language) + "&dt=t";
        Call<TranslatedText> call = api.postSuggest(url, text.replaceAll("\uFEFF", " "));
        call.enqueue(this);
        return call;
    }
}
