/*
 * A learn mode as an id and name pair, mapped from JSON by Gson or built directly, and carried
 * between screens as a Parcelable whose layout is id then name.
 */
package com.evvotec.englisheveryday.entities.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A mode an exercise is learned in (an item of Exercise's learnModes): its id and display name.
 */
public class LearnModeExercise implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public LearnModeExercise(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Must read id before name, the order writeToParcel uses. Both are strings, so a mismatch
     * would swap them without any error.
     */
    public LearnModeExercise(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    /**
     * Used by Android's parcel code to rebuild a single mode or an array of them.
     */
    public static final Creator<LearnModeExercise> CREATOR = new Creator<LearnModeExercise>() {
        @Override
        public LearnModeExercise createFromParcel(Parcel in) {
            return new LearnModeExercise(in);
        }

        @Override
        public LearnModeExercise[] newArray(int size) {
            return new LearnModeExercise[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
