/*
 * Describes one definition: an id, a type, a level, the definition text and a list of example
 * strings, mapped by Gson from the annotated keys and sent as a Parcelable. ShortDictMean rebuilds
 * lists of it through CREATOR. ShortDictData.toWord reads the first item's type, level, definition
 * and first example.
 */
package com.evvotec.englisheveryday.entities.shortdict;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ShortDictDefinitionItem implements Parcelable {
        
	@SerializedName("definitionId") private String definitionId;
	@SerializedName("type") private String type;
	@SerializedName("level") private String level;
	@SerializedName("definition") private String definition;
	@SerializedName("examples") private ArrayList<String> examples;


	
	public static final Parcelable.Creator<ShortDictDefinitionItem> CREATOR = new Parcelable.Creator<ShortDictDefinitionItem>() {
		
		@Override
		public ShortDictDefinitionItem[] newArray(int size) {
			return new ShortDictDefinitionItem[size];
		}
		
		@Override
		public ShortDictDefinitionItem createFromParcel(Parcel source) {
			return new ShortDictDefinitionItem(source);
		}
	};
	
	public ShortDictDefinitionItem() {
	}
	
	public ShortDictDefinitionItem(Parcel in) {
		this.definitionId = in.readString();
		this.type = in.readString();
		this.level = in.readString();
		this.definition = in.readString();
		// A list written as null by writeStringList is read back as null, so callers must still
		// check examples for null.
		this.examples = in.createStringArrayList();
	}
	
	public String getDefinition() {
		return definition;
	}
	
	public String getDefinitionId() {
		return definitionId;
	}
	
	public ArrayList<String> getExamples() {
		return examples;
	}
	
	public String getLevel() {
		// Returns an empty string in place of null, so callers such as toWord can pass it on
		// without a check. setLevel may still store null.
		return level == null ? "" : level;
	}
	
	public String getType() {
		return type;
	}
	
	public void setDefinition(String definition) {
		this.definition = definition;
	}
	
	public void setDefinitionId(String definitionId) {
		this.definitionId = definitionId;
	}
	
	public void setExamples(ArrayList<String> examples) {
		this.examples = examples;
	}
	
	public void setLevel(String level) {
		this.level = level;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes five values in the same order the Parcel constructor reads them.
		dest.writeString(this.definitionId);
		dest.writeString(this.type);
		dest.writeString(this.level);
		dest.writeString(this.definition);
		dest.writeStringList(this.examples);
	}
}
