/*
 * Holds the detail of one short writing: its id, the writer, the creation time, the text content,
 * a list of highlight entries and an int named freeTimesHightlight. Gson fills it from the
 * annotated keys, and the writer comes from the "writer" key. It travels as a Parcelable, and the
 * Parcel constructor reads the six fields in the same order writeToParcel writes them.
 */
package com.evvotec.englisheveryday.entities.writer;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.WriterInfo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StatusDetail implements Parcelable {

    @SerializedName("shortWritingId")
    private String shortWritingId;

    @SerializedName("writer")
    private WriterInfo writerInfo;

    @SerializedName("createTime")
    private long createTime;

    @SerializedName("content")
    private String content;

    @SerializedName("highlightStandards")
    private ArrayList<HighlightInfo> highlightStandards;

    @SerializedName("freeTimesHightlight")
    private int freeTimesHightlight;

    /**
     * This class has no no-arg constructor, so Gson creates instances without running any
     * constructor. Fields missing from the JSON therefore stay at Java's zero or null.
     */
    public StatusDetail(Parcel in) {
        shortWritingId = in.readString();
        writerInfo = in.readParcelable(WriterInfo.class.getClassLoader());
        createTime = in.readLong();
        content = in.readString();
        // A highlight list written as null is read back as null.
        highlightStandards = in.createTypedArrayList(HighlightInfo.CREATOR);
        freeTimesHightlight = in.readInt();
    }

    public static final Creator<StatusDetail> CREATOR = new Creator<StatusDetail>() {
        @Override
        public StatusDetail createFromParcel(Parcel in) {
            return new StatusDetail(in);
        }

        @Override
        public StatusDetail[] newArray(int size) {
            return new StatusDetail[size];
        }
    };

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFreeTimesHightlight() {
        return freeTimesHightlight;
    }

    public ArrayList<HighlightInfo> getHighlightStandards() {
        return highlightStandards;
    }

    public String getShortWritingId() {
        return shortWritingId;
    }

    public WriterInfo getWriterInfo() {
        return writerInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortWritingId);
        dest.writeParcelable(writerInfo, flags);
        dest.writeLong(createTime);
        dest.writeString(content);
        dest.writeTypedList(highlightStandards);
        dest.writeInt(freeTimesHightlight);
    }
}
