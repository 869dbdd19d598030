/*
 * Translation result holder that also runs a script-based translation. Gson fills data from a JSON
 * "data" object holding a list of translations, and the no-argument getter reads the first entry.
 * getTranslatedResult sends the source text to a JavaScript function named parseTranslation, whose
 * script comes from remote config, and evaluates it on the main thread. The JsCallback wrapper
 * reports success or failure.
 */
package unnamed;

import com.evvotec.englisheveryday.RemoteConfigManager;

import com.google.gson.annotations.SerializedName;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import com.evgenii.jsevaluator.JsEvaluator;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.TranslationData;

import java.util.List;

public class WebTranslator extends ApiResponse7 {

    /**
     * Source text for script translation; it is also the getter's result when no parsed data is
     * set.
     */
    private String text = "";
    @SerializedName("data")
    public TranslationResponse data;

    public void getTranslatedText(final JsCallback callback) {
        getTranslatedResult(new TranslatedText.TranslationCallback() {
            @Override
            public void onResult(TranslationData result) {
                // A null callback is ignored; on failure, the error text is delivered through
                // onError.
                if (callback != null && result.isParsedSuccessfully())
                    callback.onResult(result.getTranslatedText());
                else if (callback != null)
                    callback.onError(result.getTranslatedText());
            }
        });
    }

    public String getTranslatedText() {
        // Example: with no data set, the source text comes back; with data holding an empty or
        // missing list, "" comes back.
        if (data == null) return text;
        if (data.translations == null || data.translations.size() == 0) return "";
        String translatedText = data.translations.get(0).translatedText;
        if (translatedText == null) return null;
        // Only the first translation is used; HTML entities and tags in it are decoded to plain
        // text.
        return Html.fromHtml(translatedText, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public WebTranslator(String text) {
        this.text = text;
    }

    public WebTranslator() {
    }

    public static class TranslationResponse {

        @SerializedName("translations")
        public List<TranslationItem> translations;
    }

    public static class TranslationItem {

        @SerializedName("translatedText")
        public String translatedText;
    }

    public void getTranslatedResult(final TranslatedText.TranslationCallback callback) {
        // Without a callback no work is started at all.
        if (callback == null) return;
        // Posting to the main looper runs the evaluator on the main thread, whatever thread calls
        // this method.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A new evaluator is made per call and destroyed in whichever callback fires, so
                // each request frees its own.
                final JsEvaluator jsEvaluator = new JsEvaluator(App.instance);
                jsEvaluator.callFunction(RemoteConfigManager.getInstance().getParseTranslationJs(), new JsCallback() {
                    @Override
                    public void onError(String error) {
                        jsEvaluator.destroy();
                        // The error text fills both text fields, and the false flag marks the
                        // result as not parsed successfully.
                        callback.onResult(new TranslationData(error, error, false));
                    }

                    @Override
                    public void onResult(String result) {
                        jsEvaluator.destroy();
                        callback.onResult(new TranslationData(result, result, true));
                    }
                }, "parseTranslation", text);
            }
        });
    }

}
