/*
 * A learn level as an id and display name, filled by Gson from the exercise JSON or built with the
 * two-string constructor. It travels in Bundles as a Parcelable laid out as id then name.
 */
package com.evvotec.englisheveryday.entities.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A level an exercise is learned at (an item of Exercise's learnLevels): its id and display name.
 */
public class LevelExercise implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public LevelExercise(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them. Swapping one side would
     * exchange id and name without an error.
     */
    public LevelExercise(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    /**
     * Lets Parcel rebuild one level or an array of them.
     */
    public static final Creator<LevelExercise> CREATOR = new Creator<LevelExercise>() {
        @Override
        public LevelExercise createFromParcel(Parcel in) {
            return new LevelExercise(in);
        }

        @Override
        public LevelExercise[] newArray(int size) {
            return new LevelExercise[size];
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
