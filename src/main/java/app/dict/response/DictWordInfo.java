/*
 * Gson-populated entry in a search result's info list. It carries one word's id, found flag,
 * phonetics, audio and meanings, and has no setters. Absent JSON keys leave fields null, or false
 * for isFound.
 */
package app.dict.response;

import com.google.gson.annotations.SerializedName;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.ArrayList;

public class DictWordInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("isFound")
    private boolean isFound;
    @SerializedName("meanings")
    private ArrayList<ShortDictMean> meanings;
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

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, or null when the JSON had no "meanings".
     */
    public ArrayList<ShortDictMean> getMeanings() {
        return meanings;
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
