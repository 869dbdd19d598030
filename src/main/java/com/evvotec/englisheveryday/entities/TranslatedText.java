/*
 * Holds a translation, either one Gson parses from a "data" object with a list of translations or
 * a plain text given to the constructor, and turns it into display text. The synchronous getter
 * prefers the first parsed translation and falls back to the stored text. The asynchronous path
 * posts to the main thread and runs the remotely configured script's parseTranslation function on
 * the stored text. It reports the outcome through TranslationCallback, which the JsCallback
 * overload maps to onResult or onError.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.annotations.SerializedName;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;

import java.util.List;

import com.evgenii.jsevaluator.JsEvaluator;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import android.text.Html;

public class TranslatedText extends ApiResponse7 {

    /**
     * Raw text used when no data was parsed; it is also the only input to the script.
     */
    private String text;

    public TranslatedText() {
        this.text = "";
    }

    public TranslatedText(String text) {
        this.text = text;
    }

    @SerializedName("data")
    public TranslationData data;

    public static class TranslationData {
        @SerializedName("translations")
        public List<Translation> translations;
    }

    public static class Translation {
        @SerializedName("translatedText")
        public String translatedText;
    }



    /**
     * The script still runs when callback is null, because the lambda passed on is never null, but
     * its outcome is then dropped.
     */
    public void getTranslatedText(JsCallback callback) {
        getTranslatedResult(translationData -> {
            if(callback != null && translationData.isParsedSuccessfully()) {
                callback.onResult(translationData.getTranslatedText());
            } else if(callback != null) {
                callback.onError(translationData.getTranslatedText());
            }
        });
    }

    public String getTranslatedText() {
        // With data present but an empty or null list, the result is "" rather than the stored
        // text.
        if (this.data == null) {
            return this.text;
        }
        if(this.data.translations == null || this.data.translations.size() == 0) {
            return "";
        }
        // Only the first translation is used, and HTML entities such as &amp; are decoded into
        // plain characters.
        return Html.fromHtml(this.data.translations.get(0).translatedText, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public interface TranslationCallback {
        void onResult(com.evvotec.englisheveryday.entities.TranslationData translationData);
    }

    public void getTranslatedResult(TranslationCallback callback) {
        if (callback == null) {
            return;
        }
        // The evaluator is built and called on the main thread, so callers may start this from any
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs the configured script's "parseTranslation" function on the stored text
                final JsEvaluator jsEvaluator = new JsEvaluator(App.getInstance());
                jsEvaluator.callFunction(RemoteConfigManager.getInstance().getParseTranslationJs(), new JsCallback() {
                    @Override
                    public void onResult(String result) {
                        // Destroying before the callback releases the evaluator on both the
                        // success and error paths.
                        jsEvaluator.destroy();
                        callback.onResult(new com.evvotec.englisheveryday.entities.TranslationData(result, result, true));
                    }

                    @Override
                    public void onError(String error) {
                        jsEvaluator.destroy();
                        // On failure, the error message fills both text values and the success
                        // flag is false.
                        callback.onResult(new com.evvotec.englisheveryday.entities.TranslationData(error, error, false));
                    }
                }, "parseTranslation", text);
            }
        });
    }
}
