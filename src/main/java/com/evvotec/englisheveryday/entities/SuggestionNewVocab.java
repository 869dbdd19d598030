package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The type SuggestionNewVocab.
 */
public class SuggestionNewVocab implements Parcelable {
    @SerializedName("id")
    private String id = "";

    @SerializedName("word")
    private String word = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("meaning")
    private String meaning = "";

    /**
     * Defaults to "en", so an object made with the no-argument constructor and no language counts
     * as English in isEnglishWord.
     */
    @SerializedName("language")
    private String language = "en";

    /**
     * Instantiates a new SuggestionNewVocab.
     *
     * @param in the in
     */
    public SuggestionNewVocab(Parcel in) {
        // Reads id, word, type, meaning, language, mirroring writeToParcel. A null written here
        // comes back null and replaces the field's default.
        id = in.readString();
        word = in.readString();
        type = in.readString();
        meaning = in.readString();
        language = in.readString();
    }

    /**
     * Instantiates a new SuggestionNewVocab.
     */
    public SuggestionNewVocab() {

    }

    public static final Creator<SuggestionNewVocab> CREATOR = new Creator<SuggestionNewVocab>() {
        @Override
        public SuggestionNewVocab createFromParcel(Parcel in) {
            return new SuggestionNewVocab(in);
        }

        @Override
        public SuggestionNewVocab[] newArray(int size) {
            return new SuggestionNewVocab[size];
        }
    };

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets word.
     *
     * @return the word
     */
    public String getWord() {
        return word;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets meaning.
     *
     * @return the meaning
     */
    public String getMeaning() {
        return meaning;
    }

    /**
     * Is english word boolean.
     *
     * @return the boolean
     */
    public boolean isEnglishWord() {
        // The comparison ignores case, so "EN" also counts. A null language gives false.
        return "en".equalsIgnoreCase(language);
    }

    /**
     * Gets language.
     *
     * @return the language
     */
    public String getLanguage() {
        return language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay the same as the Parcel constructor.
        dest.writeString(id);
        dest.writeString(word);
        dest.writeString(type);
        dest.writeString(meaning);
        dest.writeString(language);
    }
}
