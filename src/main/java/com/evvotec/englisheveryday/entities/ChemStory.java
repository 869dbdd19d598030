/*
 * Holds a story with its text, thumbnail, optional video and a list of ChemQuestion items. Gson
 * fills it from JSON, and it can travel as a Parcel with the questions nested through
 * ChemQuestion.CREATOR. The getters are read-only, and two of them turn null into an empty value
 * so callers need no null checks. questionNumber and completedQuestionNumber come straight from
 * the data and are not counted from the questions list.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChemStory implements Parcelable {
    public static final Parcelable.Creator<ChemStory> CREATOR = new Parcelable.Creator<ChemStory>() {
        @Override
        public ChemStory createFromParcel(Parcel source) {
            return new ChemStory(source);
        }

        @Override
        public ChemStory[] newArray(int size) {
            return new ChemStory[size];
        }
    };
    @SerializedName("id")
    private String id = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("content")
    private String content = "";
    @SerializedName("thumb")
    private String thumb = "";
    @SerializedName("read")
    private boolean read;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("questionNumber")
    private int questionNumber;
    @SerializedName("completedQuestionNumber")
    private int completedQuestionNumber;
    @SerializedName("questions")
    private List<ChemQuestion> questions;

    public ChemStory() {
    }

    /**
     * Reads in the writeToParcel order: four strings, read as a byte, videoUrl, the two counts as
     * ints, then the question list.
     */
    public ChemStory(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.thumb = in.readString();
        this.read = in.readByte() != 0;
        this.videoUrl = in.readString();
        this.questionNumber = in.readInt();
        this.completedQuestionNumber = in.readInt();
        this.questions = in.createTypedArrayList(ChemQuestion.CREATOR);
    }

    public int getCompletedQuestionNumber() {
        return completedQuestionNumber;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isRead() {
        return read;
    }

    public String getVideoUrl() {
        // Returns "" when videoUrl is null, for example when the JSON had no "videoUrl" key, so
        // callers can test isEmpty() instead of null.
        if (videoUrl == null) {
            return "";
        }
        return videoUrl;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public List<ChemQuestion> getQuestions() {
        // Returns a new empty list when questions is null. That list is not stored, so items added
        // to it are lost and the next call returns another new list.
        if(questions == null)
            return new ArrayList<>();
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.thumb);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(this.videoUrl);
        dest.writeInt(this.questionNumber);
        dest.writeInt(this.completedQuestionNumber);
        dest.writeTypedList(this.questions);
    }
}
