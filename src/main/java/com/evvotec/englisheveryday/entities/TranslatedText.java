package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.annotations.SerializedName;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;

import java.util.List;

import scriptcallback.ScriptCallback;
import scriptengine.ScriptEngine;
import text.TextDecoder;

/**
 * Holds either a raw text passed in directly or a Gson-parsed response whose "data" field carries
 * the translations.
 */
public class TranslatedText extends ApiResponse7 {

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



    public void getTranslatedText(ScriptCallback callback) {
        getTranslatedResult(translationResult -> {
            if(callback != null) {
                callback.onResult(translationResult.getTranslatedText());
            }
        });
    }

    /**
     * With no parsed data the raw text is returned as is; with data but no translations the result
     * is empty, and only the first translation is ever used.
     */
    public String getTranslatedText() {
        if (this.data == null) {
            return this.text;
        }
        if(this.data.translations == null || this.data.translations.size() == 0) {
            return "";
        }
        return TextDecoder.decode(this.data.translations.get(0).translatedText);
    }

    public interface TranslationCallback {
        void onResult(TranslationResult translationResult);
    }

    /**
     * Does nothing for a null callback. The script always runs later on the main looper, so the
     * callback never fires before this method returns.
     */
    public void getTranslatedResult(TranslationCallback callback) {
        if (callback == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs the configured script's "parseTranslation" function on the stored text
                new ScriptEngine(App.getInstance()).callFunction(RemoteConfigManager.getInstance().getParseTranslationJs(), new ScriptCallback() {
                    @Override
                    public void onResult(String result) {
                        // The same string fills both fields; success is reported by the third
                        // argument, not by the content.
                        callback.onResult(new TranslationResult(result, result, true));
                    }

                    @Override
                    public void onError(String error) {
                        // Errors still reach the callback, carrying the error message in place of
                        // a translation and marked unsuccessful.
                        callback.onResult(new TranslationResult(error, error, false));
                    }
                }, "parseTranslation", text);
            }
        });
    }
}
