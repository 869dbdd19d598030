/*
 * Holds a teacher profile that Gson fills from JSON through the SerializedName keys and that
 * Android components pass around as a Parcelable. The Parcel constructor and writeToParcel handle
 * the same five values in the same order: id, displayName, avatar, description, then the nested
 * collection list. The two methods must stay in step, or values are read into the wrong fields.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Teacher implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("description")
    private String description;
    @SerializedName("vocabularyCollections")
    private List<SelveBex> vocabularyCollections;

    public Teacher(Parcel in) {
        id = in.readString();
        displayName = in.readString();
        avatar = in.readString();
        description = in.readString();
        // The list is rebuilt element by element with the SelveBex creator, and a null list
        // written by writeTypedList comes back as null rather than as an empty list.
        vocabularyCollections = in.createTypedArrayList(SelveBex.CREATOR);
    }

    public static final Creator<Teacher> CREATOR = new Creator<Teacher>() {
        @Override
        public Teacher createFromParcel(Parcel in) {
            return new Teacher(in);
        }

        @Override
        public Teacher[] newArray(int size) {
            return new Teacher[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public List<SelveBex> getVocabularyCollections() {
        return vocabularyCollections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayName);
        dest.writeString(avatar);
        dest.writeString(description);
        dest.writeTypedList(vocabularyCollections);
    }
}
