/*
 * Groups definitions under one type string, mapped by Gson and carried as a Parcelable. Its list
 * is rebuilt through ShortDictDefinitionItem.CREATOR. The only constructor takes a Parcel and
 * reads type then definitions, the order writeToParcel writes them.
 */
package com.evvotec.englisheveryday.entities.shortdict;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ShortDictMean implements Parcelable {
	
	@SerializedName("type") private String type;
	@SerializedName("definitions") private ArrayList<ShortDictDefinitionItem> definitions;
	
	public static final Parcelable.Creator<ShortDictMean> CREATOR = new Parcelable.Creator<ShortDictMean>() {
		
		@Override
		public ShortDictMean[] newArray(int size) {
			return new ShortDictMean[size];
		}
		
		@Override
		public ShortDictMean createFromParcel(Parcel source) {
			return new ShortDictMean(source);
		}
	};
	
	public ArrayList<ShortDictDefinitionItem> getDefinitions() {
		return definitions;
	}
	
	public String getType() {
		return type;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public ShortDictMean(Parcel in) {
		this.type = in.readString();
		this.definitions = in.createTypedArrayList(ShortDictDefinitionItem.CREATOR);
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		// A null definitions list is written as a null marker and read back as null, which toWord
		// checks before use.
		dest.writeTypedList(this.definitions);
	}
}
