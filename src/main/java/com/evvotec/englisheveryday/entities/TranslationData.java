package com.evvotec.englisheveryday.entities;

/**
 * A translation after the remote-config parse script ran over the answer: the text to show, the
 * script's raw output and whether the script succeeded (on failure both texts hold the error).
 */
public class TranslationData {
    private final String translatedText;
    private final String rawResult;
    private final boolean parsedSuccessfully;

    public TranslationData(String translatedText, String rawResult, boolean parsedSuccessfully) {
        this.translatedText = translatedText;
        this.rawResult = rawResult;
        this.parsedSuccessfully = parsedSuccessfully;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public String getRawResult() {
        return rawResult;
    }

    public boolean isParsedSuccessfully() {
        return parsedSuccessfully;
    }
}
