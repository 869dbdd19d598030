/*
 * Holds one exercise's learning setup: id, title, audio URL, a single LevelExercise and the chosen
 * learn modes, plus a packId. Instances come from the six-argument constructor, from Gson, or from
 * a Parcel. The Parcel constructor reads fields in the same order writeToParcel writes them, which
 * differs from the declaration order.
 */
package com.evvotec.englisheveryday.entities.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExerciseInfoDetail implements Parcelable {
    @SerializedName("exerciseId")
    private String exerciseId;

    @SerializedName("title")
    private String title;

    @SerializedName("audioUrl")
    private String audioUrl = "";

    @SerializedName("level")
    private LevelExercise level;

    @SerializedName("learnMode")
    private ArrayList<LearnModeExercise> learnMode;

    private String packId = "";

    public ExerciseInfoDetail(String exerciseId, LevelExercise level, ArrayList<LearnModeExercise> learnMode, String title, String audioUrl, String packId) {
        this.exerciseId = exerciseId;
        this.level = level;
        this.learnMode = learnMode;
        this.title = title;
        this.audioUrl = audioUrl;
        this.packId = packId;
    }

    /**
     * The read order exerciseId, level, learnMode, title, audioUrl, packId mirrors writeToParcel.
     * Changing one side alone misaligns every field after the change.
     */
    public ExerciseInfoDetail(Parcel in) {
        exerciseId = in.readString();
        // writeParcelable records the concrete class name, and this read resolves it through
        // LevelExercise's class loader, so a null level also round-trips.
        level = in.readParcelable(LevelExercise.class.getClassLoader());
        learnMode = in.createTypedArrayList(LearnModeExercise.CREATOR);
        title = in.readString();
        audioUrl = in.readString();
        packId = in.readString();
    }

    public static final Creator<ExerciseInfoDetail> CREATOR = new Creator<ExerciseInfoDetail>() {
        @Override
        public ExerciseInfoDetail createFromParcel(Parcel in) {
            return new ExerciseInfoDetail(in);
        }

        @Override
        public ExerciseInfoDetail[] newArray(int size) {
            return new ExerciseInfoDetail[size];
        }
    };

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public ArrayList<LearnModeExercise> getLearnMode() {
        return learnMode;
    }

    public LevelExercise getLevel() {
        return level;
    }

    public String getPackId() {
        return packId;
    }

    public String getTitle() {
        return title;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setLearnMode(ArrayList<LearnModeExercise> learnMode) {
        this.learnMode = learnMode;
    }

    public void setLevel(LevelExercise level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exerciseId);
        // Passing flags lets LevelExercise apply the same write options as its parent.
        dest.writeParcelable(level, flags);
        dest.writeTypedList(learnMode);
        dest.writeString(title);
        dest.writeString(audioUrl);
        dest.writeString(packId);
    }
}
