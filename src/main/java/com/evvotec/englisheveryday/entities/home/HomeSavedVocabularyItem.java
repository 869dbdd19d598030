/*
 * Shows one saved vocabulary folder on the home feed: its id, its name and its words. It can be
 * built in code from a folder, by Gson from JSON, or from a Parcel.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.Word;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeSavedVocabularyItem extends BaseHomeItem implements Parcelable {

    @SerializedName(value = "words")
    private List<Word> wordList;

    @SerializedName(value = "folderId")
    private String folderId;

    @SerializedName(value = "folderName")
    private String folderName;

    /**
     * Stores the given list without copying it, so later changes by the caller show through
     * getWordList; id and homeItemType stay null.
     */
    public HomeSavedVocabularyItem(String folderId, String folderName, List<Word> wordList) {
        this.folderName = folderName;
        this.folderId = folderId;
        this.wordList = wordList;
    }

    public HomeSavedVocabularyItem(Parcel in) {
        super(in);
        // Reads the word list, then the folder id and name, in the order writeToParcel writes them
        // after the base fields.
        wordList = in.createTypedArrayList(Word.CREATOR);
        folderId = in.readString();
        folderName = in.readString();
    }

    public static final Creator<HomeSavedVocabularyItem> CREATOR = new Creator<HomeSavedVocabularyItem>() {
        @Override
        public HomeSavedVocabularyItem createFromParcel(Parcel in) {
            return new HomeSavedVocabularyItem(in);
        }

        @Override
        public HomeSavedVocabularyItem[] newArray(int size) {
            return new HomeSavedVocabularyItem[size];
        }
    };

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public List<Word> getWordList() {
        return wordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Words go before the folder strings; changing the order on only one side would misread
        // every later field.
        parcel.writeTypedList(wordList);
        parcel.writeString(folderId);
        parcel.writeString(folderName);
    }
}
