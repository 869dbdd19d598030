/*
 * Gson-populated result of a dictionary search. Fields are filled by reflection from the JSON keys
 * named in @SerializedName, and there are no setters. A key missing from the JSON leaves its field
 * null, or false for isFound.
 */
package app.dict.response;

import com.google.gson.annotations.SerializedName;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.ArrayList;

public class DictSearchResult {

    @SerializedName("ai")
    private String ai;
    @SerializedName("id")
    private String id;
    /**
     * Per-entry details, each a DictWordInfo with its own phonetics, audio and meanings.
     */
    @SerializedName("info")
    private ArrayList<DictWordInfo> info;
    @SerializedName("isFound")
    private boolean isFound;
    @SerializedName("meanings")
    private ArrayList<ShortDictMean> meanings;
    /**
     * "meanings_en" fills a second list of the same ShortDictMean type, kept apart from
     * "meanings".
     */
    @SerializedName("meanings_en")
    private ArrayList<ShortDictMean> meaningsEn;
    @SerializedName("ukAudio")
    private String ukAudio;
    @SerializedName("ukPhonetic")
    private String ukPhonetic;
    @SerializedName("usAudio")
    private String usAudio;
    @SerializedName("usPhonetic")
    private String usPhonetic;
    @SerializedName("word")
    private String word;

    public String getAi() {
        return ai;
    }

    public String getId() {
        return id;
    }

    /**
     * The list getters return the stored lists themselves, so a caller's changes affect this
     * object.
     */
    public ArrayList<DictWordInfo> getInfo() {
        return info;
    }

    public ArrayList<ShortDictMean> getMeanings() {
        return meanings;
    }

    public ArrayList<ShortDictMean> getMeaningsEn() {
        return meaningsEn;
    }

    public String getUkAudio() {
        return ukAudio;
    }

    public String getUkPhonetic() {
        return ukPhonetic;
    }

    public String getUsAudio() {
        return usAudio;
    }

    public String getUsPhonetic() {
        return usPhonetic;
    }

    public String getWord() {
        return word;
    }

    public boolean isFound() {
        return isFound;
    }
}
