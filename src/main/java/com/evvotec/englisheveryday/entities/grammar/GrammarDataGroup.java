/*
 * Groups grammar items under one medium topic name, exposing the name and the list of items
 * through getters. The list field is named smallTopics, but it is returned as getGrammarItems.
 */
package com.evvotec.englisheveryday.entities.grammar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GrammarDataGroup implements Parcelable{
    private String mediumTopicName;
    private ArrayList<GrammarItem> smallTopics;

    public GrammarDataGroup(Parcel in) {
    }

    /**
     * Required by Parcelable, so groups can be rebuilt from a Parcel or allocated as arrays.
     */
    public static final Creator<GrammarDataGroup> CREATOR = new Creator<GrammarDataGroup>() {
        @Override
        public GrammarDataGroup createFromParcel(Parcel in) {
            return new GrammarDataGroup(in);
        }

        @Override
        public GrammarDataGroup[] newArray(int size) {
            return new GrammarDataGroup[size];
        }
    };

    /**
     * Returns the stored list itself, so callers that change it also change this group.
     */
    public ArrayList<GrammarItem> getGrammarItems() {
        return smallTopics;
    }

    public String getMediumTopicName() {
        return mediumTopicName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

    }
}
