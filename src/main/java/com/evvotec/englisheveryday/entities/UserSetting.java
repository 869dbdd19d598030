/*
 * Holds the user's chosen level, goal, native language and topic list as Gson maps them from JSON,
 * with setters for local changes and Parcel support for passing them between components.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserSetting implements Parcelable {
    /**
     * Gson can use this no-arg constructor, so level, goal and nativeLanguage keep their
     * empty-string defaults when the JSON omits them, while topics stays null.
     */
    public UserSetting() {
    }

    @SerializedName("level")
    private String level = "";
    @SerializedName("goal")
    private String goal = "";
    @SerializedName("nativeLanguage")
    private String nativeLanguage = "";
    @SerializedName("topics")
    private List<String> topics;

    public UserSetting(Parcel in) {
        level = in.readString();
        goal = in.readString();
        nativeLanguage = in.readString();
        // Reads the topics as a list of strings after the three single strings, matching
        // writeStringList in writeToParcel; a null list comes back as null.
        topics = in.createStringArrayList();
    }

    public static final Creator<UserSetting> CREATOR = new Creator<UserSetting>() {
        @Override
        public UserSetting createFromParcel(Parcel in) {
            return new UserSetting(in);
        }

        @Override
        public UserSetting[] newArray(int size) {
            return new UserSetting[size];
        }
    };

    public String getGoal() {
        return goal;
    }

    public String getLevel() {
        return level;
    }

    public String getNativeLanguage() {
        return nativeLanguage;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNativeLanguage(String nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(level);
        dest.writeString(goal);
        dest.writeString(nativeLanguage);
        dest.writeStringList(topics);
    }
}
