package unnamed;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;

import java.util.ArrayList;

public class ShortDictResponse2 {
    @JsonField("meanings")
    private ArrayList<ShortDictMean> meanings;

    @JsonField("meanings_en")
    private ArrayList<ShortDictMean> meaningsEn;

    @JsonField("usPhonetic")
    private String usPhonetic;

    @JsonField("ukPhonetic")
    private String ukPhonetic;

    @JsonField("id")
    private String id;

    @JsonField("info")
    private ArrayList<ShortDictInfo> info;

    @JsonField("ai")
    private String ai;

    @JsonField("ukAudio")
    private String ukAudio;

    @JsonField("usAudio")
    private String usAudio;

    @JsonField("word")
    private String word;

    /**
     * Being a primitive, isFound stays false unless the key sets it. The other fields stay null
     * when their keys are absent.
     */
    @JsonField("isFound")
    private boolean isFound;

    /**
     * Getters return the stored lists themselves, so changes made by a caller show up in this
     * object.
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
