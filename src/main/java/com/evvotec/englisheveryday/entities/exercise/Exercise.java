package com.evvotec.englisheveryday.entities.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evvotec.englisheveryday.entities.HighlightInfo;

import java.util.ArrayList;
import java.util.List;

public class Exercise implements Parcelable {
    @SerializedName("id")
    private String exerciseId = "";

    @SerializedName("createTime")
    private String createTime = "";

    @SerializedName("rawTitle")
    private String rawTitle = "";

    /**
     * Unlike most string fields here, source has no "" default, so it stays null unless JSON, a
     * Parcel or setSource supplies it.
     */
    @SerializedName("source")
    private String source;

    @SerializedName("content")
    private String content = "";

    @SerializedName("thumb")
    private String thumb = "";

    @SerializedName("highlightStandards")
    private ArrayList<HighlightInfo> highlightStandards;

    @SerializedName("paragraphs")
    private ArrayList<ParagraphShadowing> paragraphShadowing;

    @SerializedName("learnLevels")
    private ArrayList<LevelExercise> levelExercises;

    @SerializedName("learnModes")
    private ArrayList<LearnModeExercise> learnModeExercises;

    @SerializedName("usingHighlightStandard")
    private String usingHighlightStandard = "";

    @SerializedName("freeTimesHightlight")
    private int freeTimesHightlight;

    @SerializedName("unlockHighlight")
    private Boolean unlockHighlight = false;

    @SerializedName("hasAudio")
    private Boolean hasAudio = false;

    @SerializedName("audioUrl")
    private String audioUrl = "";

    @SerializedName("highlightSections")
    private ArrayList<String> highlightSections;

    @SerializedName("timeStamp")
    private long timeStamp;

    @SerializedName("completed")
    private Boolean completed = false;

    /**
     * Reads in writeToParcel's exact order, where timeStamp comes third and source near the end.
     * Reordering either side without the other shifts every later read onto the wrong field.
     */
    public Exercise(Parcel in) {
        exerciseId = in.readString();
        createTime = in.readString();
        timeStamp = in.readLong();
        rawTitle = in.readString();
        content = in.readString();
        thumb = in.readString();
        // createTypedArrayList gives null when writeTypedList was passed null, so a missing list
        // stays null rather than becoming empty.
        highlightStandards = in.createTypedArrayList(HighlightInfo.CREATOR);
        usingHighlightStandard = in.readString();
        freeTimesHightlight = in.readInt();
        // Byte 0 restores null, 1 restores true, and any other value restores false. For example,
        // hasAudio false is written as 2, and 2 != 1 reads back as false.
        byte tmpUnlockHighlight = in.readByte();
        unlockHighlight = tmpUnlockHighlight == 0 ? null : tmpUnlockHighlight == 1;
        byte tmpHasAudio = in.readByte();
        hasAudio = tmpHasAudio == 0 ? null : tmpHasAudio == 1;
        audioUrl = in.readString();
        highlightSections = in.createStringArrayList();
        paragraphShadowing = in.createTypedArrayList(ParagraphShadowing.CREATOR);
        levelExercises = in.createTypedArrayList(LevelExercise.CREATOR);
        learnModeExercises = in.createTypedArrayList(LearnModeExercise.CREATOR);
        source = in.readString();
        byte tmpCompleted = in.readByte();
        completed = tmpCompleted == 0 ? null : tmpCompleted == 1;
    }

    /**
     * The Parcelable framework looks up this static CREATOR by name to rebuild Exercise objects
     * and arrays of them.
     */
    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };

    public String getAudioUrl() {
        return audioUrl;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public int getFreeTimesHightlight() {
        return freeTimesHightlight;
    }

    public Boolean getHasAudio() {
        return hasAudio;
    }

    /**
     * Returns the stored list itself, so callers that change it also change this exercise.
     */
    public List<String> getHighlightSections() {
        return highlightSections;
    }

    public ArrayList<HighlightInfo> getHighlightStandards() {
        return highlightStandards;
    }

    public ArrayList<LearnModeExercise> getLearnModeExercises() {
        return learnModeExercises;
    }

    public ArrayList<LevelExercise> getLevelExercises() {
        return levelExercises;
    }

    public List<ParagraphShadowing> getParagraphShadowing() {
        return paragraphShadowing;
    }

    public String getRawTitle() {
        return rawTitle;
    }

    public String getSource() {
        return source;
    }

    public String getThumb() {
        return thumb;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Boolean getUnlockHighlight() {
        return unlockHighlight;
    }

    public String getUsingHighlightStandard() {
        return usingHighlightStandard;
    }

    /**
     * The only setter, so source is the one field callers can replace after parsing or
     * unparceling.
     */
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exerciseId);
        dest.writeString(createTime);
        dest.writeLong(timeStamp);
        dest.writeString(rawTitle);
        dest.writeString(content);
        dest.writeString(thumb);
        dest.writeTypedList(highlightStandards);
        dest.writeString(usingHighlightStandard);
        dest.writeInt(freeTimesHightlight);
        // Encodes the three states as 0 for null, 1 for true and 2 for false, matching the decode
        // in the Parcel constructor.
        dest.writeByte((byte) (unlockHighlight == null ? 0 : unlockHighlight ? 1 : 2));
        dest.writeByte((byte) (hasAudio == null ? 0 : hasAudio ? 1 : 2));
        dest.writeString(audioUrl);
        dest.writeStringList(highlightSections);
        dest.writeTypedList(paragraphShadowing);
        dest.writeTypedList(levelExercises);
        dest.writeTypedList(learnModeExercises);
        // source is written after the three typed lists and completed comes last, and the
        // constructor expects exactly this layout.
        dest.writeString(source);
        dest.writeByte((byte) (completed == null ? 0 : completed ? 1 : 2));
    }
}
