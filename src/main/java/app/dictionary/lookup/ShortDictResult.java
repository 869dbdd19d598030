/*
 * Mutable holder for one dictionary answer that DictionaryLookupPresenter builds and passes to
 * DictionaryListener.onSuccess. It holds plain fields with getters and setters, plus a lazily
 * created map of string extras.
 */
package app.dictionary.lookup;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import app.dict.response.DictWordInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShortDictResult {
    /**
     * offline is true for answers from a local database and for the translated preview; found
     * decides whether the presenter reports success or moves on to translation.
     */
    private boolean offline, found;
    private String headword, translation, source, pronunciation, example;
    /**
     * The presenter puts the first meaning's type, or "noun", into targetLang when it builds a
     * translated preview.
     */
    private String sourceLang, targetLang, suggestion;
    private String tip, contextNote;
    /**
     * Stays null until the first putExtra with a non-null key and value.
     */
    private Map<String, String> extras;
    private ArrayList<DictWordInfo> examples;

    /**
     * meanings come from the lookup; otherMeanings holds the English meanings, filled only from a
     * word search answer.
     */
    private ArrayList<ShortDictMean> meanings, otherMeanings;

    /**
     * Null unless the presenter builds the single-definition translated preview.
     */
    private ArrayList<ShortDictDefinitionItem> definitions;

    public String getSourceLang() {
        return sourceLang;
    }

    public void setSourceLang(String sourceLang) {
        this.sourceLang = sourceLang;
    }

    public ArrayList<ShortDictMean> getOtherMeanings() {
        return otherMeanings;
    }

    public void setOtherMeanings(ArrayList<ShortDictMean> otherMeanings) {
        this.otherMeanings = otherMeanings;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public ArrayList<ShortDictMean> getMeanings() {
        return meanings;
    }

    public ArrayList<ShortDictDefinitionItem> getDefinitions() {
        return definitions;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getContextNote() {
        return contextNote;
    }

    public String getTip() {
        return tip;
    }

    public String getExample() {
        return example;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getSource() {
        return source;
    }

    public String getTranslation() {
        return translation;
    }

    public String getHeadword() {
        return headword;
    }

    public boolean isFound() {
        return found;
    }

    public boolean isOffline() {
        return offline;
    }

    /**
     * Returns null when there are no extras, the key is null or the key is absent.
     */
    public String getExtra(String key) {
        if (extras == null || key == null) return null;
        return extras.get(key);
    }

    /**
     * A null key or value is ignored without any change, so stored values are never null.
     */
    public void putExtra(String key, String value) {
        if (key == null || value == null) return;
        if (extras == null) extras = new HashMap<>();
        extras.put(key, value);
    }

    public void setExamples(ArrayList<DictWordInfo> examples) {
        this.examples = examples;
    }

    public void setMeanings(ArrayList<ShortDictMean> meanings) {
        this.meanings = meanings;
    }

    public void setDefinitions(ArrayList<ShortDictDefinitionItem> definitions) {
        this.definitions = definitions;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public void setContextNote(String contextNote) {
        this.contextNote = contextNote;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setHeadword(String headword) {
        this.headword = headword;
    }
}
