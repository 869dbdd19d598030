/*
 * Holds one dictionary entry: a word, its meaning, a language code and an identifier. The word is
 * fixed after construction because it has no setter, while the id, language and meaning can each
 * be replaced.
 */
package com.evvotec.englisheveryday.entities;

public class DictWord {
    private String id;
    private String word;
    private String mean;
    /**
     * Kept only by the two-argument constructor; the other constructors overwrite it with the
     * caller's language.
     */
    private String language = "en";

    /**
     * Uses the word as the id, so two entries built from the same word share an id.
     */
    public DictWord(String word, String mean) {
        this.id = word;
        this.word = word;
        this.mean = mean;
    }

    public DictWord(String word, String mean, String language) {
        this.id = word;
        this.word = word;
        this.mean = mean;
        this.language = language;
    }

    /**
     * Only constructor where the id can differ from the word.
     */
    public DictWord(String id, String word, String mean, String language) {
        this.id = id;
        this.word = word;
        this.mean = mean;
        this.language = language;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMean() {
        return mean;
    }

    public String getWord() {
        return word;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }
}
