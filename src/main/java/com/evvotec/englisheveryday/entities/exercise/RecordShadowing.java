package com.evvotec.englisheveryday.entities.exercise;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One local shadowing recording: the audio file's path and the label shown in the list
 * ("Record 1", "Record 2" ...).
 */
public class RecordShadowing implements Parcelable {
    private final String path;

    private final String name;

    public RecordShadowing(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * Reads path and then name, the order writeToParcel uses.
     */
    public RecordShadowing(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    public static final Creator<RecordShadowing> CREATOR = new Creator<RecordShadowing>() {
        @Override
        public RecordShadowing createFromParcel(Parcel in) {
            return new RecordShadowing(in);
        }

        @Override
        public RecordShadowing[] newArray(int size) {
            return new RecordShadowing[size];
        }
    };

    public String getPath() {
        return path;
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
        dest.writeString(path);
        dest.writeString(name);
    }
}
