package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import unnamed.ApiResponse7;

/**
 * The server's translation answer (POST v1/translators): its first translation's text. The body
 * is read in the shape TranslatedText reads (data.translations[].translatedText), a guess.
 */
public class CachedTranslation extends ApiResponse7 {
    @SerializedName("data")
    public TranslatedText.TranslationData data;

    public String getTranslatedText() {
        if (data == null || data.translations == null || data.translations.isEmpty()) {
            return "";
        }
        return data.translations.get(0).translatedText;
    }
}
