/*
 * Holds one question with "id", "vi" and "en" strings and a completed flag. Gson fills it from
 * JSON, and it travels as a Parcel inside a ChemStory's question list. Only completed has a
 * setter, so the other fields change only through Gson or a Parcel.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChemQuestion implements Parcelable{
    public static final Creator<ChemQuestion> CREATOR = new Creator<ChemQuestion>() {
        @Override
        public ChemQuestion createFromParcel(Parcel source) {
            return new ChemQuestion(source);
        }

        @Override
        public ChemQuestion[] newArray(int size) {
            return new ChemQuestion[size];
        }
    };
    @SerializedName("id")
    private String id ="";
    @SerializedName("vi")
    private String vi = "";
    @SerializedName("en")
    private String en = "";
    @SerializedName("completed")
    private boolean completed;

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /**
     * Reads id, vi, en, then completed as a byte, in the order writeToParcel writes them; nonzero
     * means true.
     */
    public ChemQuestion(Parcel in) {
        this.id = in.readString();
        this.vi = in.readString();
        this.en = in.readString();
        this.completed = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getVi() {
        return vi;
    }

    public String getEn() {
        return en;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.vi);
        dest.writeString(this.en);
        dest.writeByte((byte) (completed ? 1 : 0));
    }
}
