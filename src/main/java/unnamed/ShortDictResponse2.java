/*
 * Gson-mapped result of a short dictionary lookup. Each private field is filled from the JSON key
 * named in its @SerializedName, and the class has only getters, with no setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.ArrayList;

public class ShortDictResponse2 {
    /**
     * Filled from "meanings", while meaningsEn below comes from the separate "meanings_en" key.
     */
    @SerializedName("meanings")
    private ArrayList<ShortDictMean> meanings;

    @SerializedName("meanings_en")
    private ArrayList<ShortDictMean> meaningsEn;

    @SerializedName("usPhonetic")
    private String usPhonetic;

    @SerializedName("ukPhonetic")
    private String ukPhonetic;

    @SerializedName("id")
    private String id;

    @SerializedName("info")
    private ArrayList<ShortDictInfo> info;

    @SerializedName("ai")
    private String ai;

    @SerializedName("ukAudio")
    private String ukAudio;

    @SerializedName("usAudio")
    private String usAudio;

    @SerializedName("word")
    private String word;

    /**
     * Stays false when the JSON has no "isFound" key.
     */
    @SerializedName("isFound")
    private boolean isFound;

    /**
     * Returns the field itself, so changes to the list show up in this object; the value is null
     * when the key was absent.
     */
    public ArrayList<ShortDictMean> getMeanings() {
        return meanings;
    }

    public ArrayList<ShortDictMean> getMeaningsEn() {
        return meaningsEn;
    }

    public String getAi() {
        return ai;
    }

    public boolean isFound() {
        return isFound;
    }

    public String getId() {
        return id;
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

    public ArrayList<ShortDictInfo> getInfo() {
        return info;
    }
}
