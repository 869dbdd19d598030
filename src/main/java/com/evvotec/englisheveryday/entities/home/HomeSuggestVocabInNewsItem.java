/*
 * Pairs one word with a list of news articles, read from the JSON keys "word" and "news", on top
 * of the BaseHomeItem fields. Unparcelling reads the base part, then the list, then the word,
 * which is the same order writeToParcel writes them.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.NewsV2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeSuggestVocabInNewsItem extends BaseHomeItem implements Parcelable {
    /**
     * Holds NewsV2 articles from the "news" key, and getWordList returns this list.
     */
    @SerializedName("news")
    private List<NewsV2> wordList;

    @SerializedName("word")
    private String word;

    public HomeSuggestVocabInNewsItem(Parcel in) {
        super(in);
        wordList = in.createTypedArrayList(NewsV2.CREATOR);
        // Read after the list because writeToParcel writes the word last. Swapping these two reads
        // would misread the Parcel.
        word = in.readString();
    }

    public static final Creator<HomeSuggestVocabInNewsItem> CREATOR = new Creator<HomeSuggestVocabInNewsItem>() {
        @Override
        public HomeSuggestVocabInNewsItem createFromParcel(Parcel in) {
            return new HomeSuggestVocabInNewsItem(in);
        }

        @Override
        public HomeSuggestVocabInNewsItem[] newArray(int size) {
            return new HomeSuggestVocabInNewsItem[size];
        }
    };

    public String getWord() {
        return word;
    }

    public List<NewsV2> getWordList() {
        return wordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(wordList);
        dest.writeString(word);
    }
}
