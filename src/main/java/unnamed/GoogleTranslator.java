/*
 * Sends text to the translate endpoint and reports the result through the inherited data-source
 * callback. The language pair comes from the app's primary-language preference, and the reverse
 * flag swaps the direction. The call is enqueued here and also returned to the caller.
 */
package unnamed;

import app.presenter.SingleDataSource;
import retrofit2.Call;

public final class GoogleTranslator extends SingleDataSource {

    public final SearchApi translateApi;

    public GoogleTranslator(SearchApi translateApi) {
        this.translateApi = translateApi;
    }

    public final Call translate(String text, boolean isReverseSearch) {
        // Null text is sent as an empty string.
        if (text == null) text = "";
        String primaryLanguage = AppPreferences.getInstance().getPrimaryLanguage();
        // Example: with primary language "vi", a normal search builds sl=en&tl=vi and a reverse
        // search builds sl=vi&tl=en.
        String url = com.evvotec.englisheveryday.ApiConfig.TRANSLATE_URL + "translate_a/single?client=gtx&sl=" + (isReverseSearch ? primaryLanguage : "en") +
                "&tl=" + (isReverseSearch ? "en" : primaryLanguage) + "&dt=t";
        // replace byte order marks with spaces
        text = text.replaceAll("\uFEFF", " ");
        Call<WebTranslator> call = translateApi.search(url, text);
        // This object is the callback, so the response arrives through SingleDataSource's
        // handling.
        call.enqueue(this);
        return call;
    }
}
