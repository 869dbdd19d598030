/*
 * Holds a quick quiz for the home feed: one Word and a list of answer strings, parsed by Gson or
 * passed through a Parcel. After the base fields, the word is written as a Parcelable and the
 * answers as a string list, and the constructor reads them back in that order.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.Word;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeQuickQuizItem extends BaseHomeItem implements Parcelable {

    @SerializedName("word")
    private Word word;

    @SerializedName("answers")
    private List<String> answers;

    public HomeQuickQuizItem(Parcel in) {
        super(in);
        word = in.readParcelable(Word.class.getClassLoader());
        // createStringArrayList pairs with writeStringList; a null list comes back null.
        answers = in.createStringArrayList();
    }

    public static final Creator<HomeQuickQuizItem> CREATOR = new Creator<HomeQuickQuizItem>() {
        @Override
        public HomeQuickQuizItem createFromParcel(Parcel in) {
            return new HomeQuickQuizItem(in);
        }

        @Override
        public HomeQuickQuizItem[] newArray(int size) {
            return new HomeQuickQuizItem[size];
        }
    };

    public List<String> getAnswers() {
        return answers;
    }

    public Word getWord() {
        return word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(word, flags);
        parcel.writeStringList(answers);
    }
}
