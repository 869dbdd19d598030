package unnamed;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of a short dictionary answer's "info" list: a form of the word and its meanings.
 */
public class ShortDictInfo {
    @SerializedName("word")
    private String word;

    @SerializedName("meanings")
    private ArrayList<ShortDictMean> meanings;

    public String getWord() {
        return word;
    }

    public ArrayList<ShortDictMean> getMeanings() {
        return meanings;
    }
}
