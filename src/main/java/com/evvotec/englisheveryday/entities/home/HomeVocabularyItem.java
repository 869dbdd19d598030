/*
 * Describes one vocabulary word: its meaning, an example, UK and US phonetics and audio, a saved
 * count, a type and a localized meaning, all parsed from the JSON keys named in SerializedName. It
 * extends BaseHomeItem and parcels as the base part followed by its own fields.
 * HomeTrendingWordItem unparcels lists of these through CREATOR.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeVocabularyItem extends BaseHomeItem implements Parcelable {
    @SerializedName("word")
    private String word;

    @SerializedName("meaning")
    private String mean;

    @SerializedName("example")
    private String example;

    @SerializedName("ukPhonetic")
    private String ukPhonetics;

    @SerializedName("usPhonetic")
    private String usPhonetics;

    @SerializedName("ukAudio")
    private String ukAudio;

    @SerializedName("usAudio")
    private String usAudio;

    /**
     * Parsed as a plain int, so it stays 0 when the JSON key is absent.
     */
    @SerializedName("savedTimes")
    private int savedTimes;

    @SerializedName("type")
    private String type;

    @SerializedName("meaningLocalized")
    private String meanLocalized;

    public HomeVocabularyItem(Parcel in) {
        super(in);
        // Ten fields are read in fixed order after the base part: seven strings, the int
        // savedTimes, then two more strings. This must match writeToParcel line for line, since
        // reading a string where the int was written shifts every later field.
        word = in.readString();
        mean = in.readString();
        example = in.readString();
        ukPhonetics = in.readString();
        usPhonetics = in.readString();
        ukAudio = in.readString();
        usAudio = in.readString();
        savedTimes = in.readInt();
        type = in.readString();
        meanLocalized = in.readString();
    }

    public static final Creator<HomeVocabularyItem> CREATOR = new Creator<HomeVocabularyItem>() {
        @Override
        public HomeVocabularyItem createFromParcel(Parcel in) {
            return new HomeVocabularyItem(in);
        }

        @Override
        public HomeVocabularyItem[] newArray(int size) {
            return new HomeVocabularyItem[size];
        }
    };

    public String getExample() {
        return example;
    }

    public String getMean() {
        return mean;
    }

    public String getMeanLocalized() {
        return meanLocalized;
    }

    public int getSavedTimes() {
        return savedTimes;
    }

    public String getType() {
        return type;
    }

    public String getUkAudio() {
        return ukAudio;
    }

    public String getUkPhonetics() {
        return ukPhonetics;
    }

    public String getUsAudio() {
        return usAudio;
    }

    public String getUsPhonetics() {
        return usPhonetics;
    }

    public String getWord() {
        return word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first so that super(in) in the Parcel constructor finds them at
        // the start.
        super.writeToParcel(dest, flags);
        dest.writeString(word);
        dest.writeString(mean);
        dest.writeString(example);
        dest.writeString(ukPhonetics);
        dest.writeString(usPhonetics);
        dest.writeString(ukAudio);
        dest.writeString(usAudio);
        dest.writeInt(savedTimes);
        dest.writeString(type);
        dest.writeString(meanLocalized);
    }
}
