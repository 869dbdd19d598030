/*
 * Carries two integer indices, a play-mode string, a level string and a Video. Gson fills them
 * from the JSON keys named in the annotations, and Android moves them between components as a
 * Parcelable. CREATOR hands a Parcel to the Parcel constructor, which must read the five values in
 * exactly the order writeToParcel writes them. The parcel order, not the field order, is the
 * contract.
 */
package com.evvotec.englisheveryday.entities.dalmezo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.Video;

import com.google.gson.annotations.SerializedName;

public class LatestVideo implements Parcelable {
	@SerializedName("currentSubIndex") private int currentSubIndex;
	@SerializedName("currentHiddenIndex") private int currentHiddenIndex;
	/**
	 * Starts empty rather than null for objects made with the no-arg constructor. A Parcel restore
	 * overwrites it with whatever was written, null included.
	 */
	@SerializedName("playMode") private String playMode = "";
	@SerializedName("video") private Video video;
	@SerializedName("level") private String level;
	
	public static final Parcelable.Creator<LatestVideo> CREATOR = new Parcelable.Creator<LatestVideo>() {
		
		@Override
		public LatestVideo[] newArray(int size) {
			return new LatestVideo[size];
		}
		
		@Override
		public LatestVideo createFromParcel(Parcel source) {
			return new LatestVideo(source);
		}
	};
	
	public LatestVideo() {
	}
	
	/**
	 * playMode is read second here even though it is declared third, because that is where
	 * writeToParcel puts it.
	 */
	public LatestVideo(Parcel source) {
		this.currentSubIndex = source.readInt();
		this.playMode = source.readString();
		this.currentHiddenIndex = source.readInt();
		// Video's class loader lets readParcelable find the Video CREATOR named in the stream.
		this.video = source.readParcelable(Video.class.getClassLoader());
		this.level = source.readString();
	}
	
	public int getCurrentHiddenIndex() {
		return currentHiddenIndex;
	}
	
	public int getCurrentSubIndex() {
		return currentSubIndex;
	}
	
	public String getLevel() {
		return level;
	}
	
	public String getPlayMode() {
		return playMode;
	}
	
	public Video getVideo() {
		return video;
	}
	
	public void setCurrentHiddenIndex(int currentHiddenIndex) {
		this.currentHiddenIndex = currentHiddenIndex;
	}
	
	public void setCurrentSubIndex(int currentSubIndex) {
		this.currentSubIndex = currentSubIndex;
	}
	
	public void setLevel(String level) {
		this.level = level;
	}
	
	public void setPlayMode(String playMode) {
		this.playMode = playMode;
	}
	
	public void setVideo(Video video) {
		this.video = video;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is int, string, int, parcelable, string. Changing it here without the same
		// change in the constructor misaligns every later read.
		dest.writeInt(this.currentSubIndex);
		dest.writeString(this.playMode);
		dest.writeInt(this.currentHiddenIndex);
		dest.writeParcelable(this.video, flags);
		dest.writeString(this.level);
	}
}
