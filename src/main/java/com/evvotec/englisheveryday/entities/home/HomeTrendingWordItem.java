/*
 * Carries a list of trending vocabulary entries and a background image URL, parsed from
 * "trendingWords" and "background" on top of the BaseHomeItem fields. Each entry is a
 * HomeVocabularyItem, so nested parceling goes through that class's CREATOR. The order is base
 * fields, word list, then background.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeTrendingWordItem extends BaseHomeItem implements Parcelable {
    @SerializedName("trendingWords")
    private List<HomeVocabularyItem> words;

    @SerializedName("background")
    private String backgroundUrl;

    public HomeTrendingWordItem(Parcel in) {
        super(in);
        // Each nested entry is rebuilt with HomeVocabularyItem.CREATOR, which reads its own base
        // fields first.
        words = in.createTypedArrayList(HomeVocabularyItem.CREATOR);
        backgroundUrl = in.readString();
    }

    public HomeTrendingWordItem() {
    }

    public static final Creator<HomeTrendingWordItem> CREATOR = new Creator<HomeTrendingWordItem>() {
        @Override
        public HomeTrendingWordItem createFromParcel(Parcel in) {
            return new HomeTrendingWordItem(in);
        }

        @Override
        public HomeTrendingWordItem[] newArray(int size) {
            return new HomeTrendingWordItem[size];
        }
    };

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public List<HomeVocabularyItem> getWords() {
        return words;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(words);
        dest.writeString(backgroundUrl);
    }
}
