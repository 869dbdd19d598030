/*
 * Holds a dictionary lookup result for one word: UK and US phonetics and audio, a list of
 * meanings, a found flag, and several note and example strings, mapped by Gson from the annotated
 * JSON keys. Meanings nest as ShortDictMean to ShortDictDefinitionItem, and each level is a
 * Parcelable whose constructor reads fields in its writeToParcel order. toWord flattens the result
 * into a Word, using only the first definition of the first meaning.
 */
package com.evvotec.englisheveryday.entities.shortdict;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;

import com.google.firebase.database.Exclude;
import com.google.gson.annotations.SerializedName;

public class ShortDictData implements Parcelable {
	@SerializedName("ukPhonetic") private String ukPhonetic;
	@SerializedName("usPhonetic") private String usPhonetic;
	@SerializedName("usAudio") private String usAudio;
	@SerializedName("ukAudio") private String ukAudio;
	@SerializedName("meanings") private ArrayList<ShortDictMean> meanings;
	@SerializedName("word") private String word;
	/**
	 * Travels in a Parcel as one byte, 1 for true and 0 for false.
	 */
	@SerializedName("isFound") private boolean isFound;

	@SerializedName("ai") private String ai;
	@SerializedName("note") private String note;
	@SerializedName("localizeNote") private String localizeNote;
	@SerializedName("example") private String example;
	@SerializedName("exampleWord") private String exampleWord;
	@SerializedName("localizeExample") private String localizeExample;
	
	
	public static final Parcelable.Creator<ShortDictData> CREATOR = new Parcelable.Creator<ShortDictData>() {
		
		@Override
		public ShortDictData[] newArray(int size) {
			return new ShortDictData[size];
		}
		
		@Override
		public ShortDictData createFromParcel(Parcel source) {
			return new ShortDictData(source);
		}
	};
	
	public ShortDictData() {
	}
	
	public ShortDictData(Parcel in) {
		this.ukPhonetic = in.readString();
		this.usPhonetic = in.readString();
		this.usAudio = in.readString();
		this.ukAudio = in.readString();
		// Uses ShortDictMean.CREATOR to rebuild each element. A list written as null by
		// writeTypedList comes back null.
		this.meanings = in.createTypedArrayList(ShortDictMean.CREATOR);
		this.word = in.readString();
		// Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
		this.isFound = in.readByte() != 0;
		this.ai = in.readString();
		this.note = in.readString();
		this.localizeNote = in.readString();
		this.example = in.readString();
		this.exampleWord = in.readString();
		this.localizeExample = in.readString();
	}

	
	public String getAi() {
		return ai;
	}
	
	public String getExample() {
		return example;
	}
	
	public String getExampleWord() {
		return exampleWord;
	}
	
	public String getLocalizeExample() {
		return localizeExample;
	}
	
	public String getLocalizeNote() {
		return localizeNote;
	}
	
	public ArrayList<ShortDictMean> getMeanings() {
		return meanings;
	}
	
	public String getNote() {
		return note;
	}
	
	public String getUkAudio() {
		return ukAudio;
	}
	
	public String getUkPhonetic() {
		return ukPhonetic;
	}
	
	public String getUsAudio() {
		return usAudio;
	}
	
	public String getUsPhonetic() {
		return usPhonetic;
	}
	
	public String getWord() {
		return word;
	}
	
	public boolean isFound() {
		return isFound;
	}
	
	public void setFound(boolean found) {
		isFound = found;
	}
	
	public void setMeanings(ArrayList<ShortDictMean> meanings) {
		this.meanings = meanings;
	}
	
	public void setUkAudio(String ukAudio) {
		this.ukAudio = ukAudio;
	}
	
	public void setUkPhonetic(String ukPhonetic) {
		this.ukPhonetic = ukPhonetic;
	}
	
	public void setUsAudio(String usAudio) {
		this.usAudio = usAudio;
	}
	
	public void setUsPhonetic(String usPhonetic) {
		this.usPhonetic = usPhonetic;
	}
	
	public void setWord(String word) {
		this.word = word;
	}
	
	@Exclude
	public Word toWord() {
		Word word = new Word();
		// The id is the current clock time in milliseconds as a decimal string, taken when toWord
		// is called.
		word.setId(String.valueOf(System.currentTimeMillis()));
		word.setUsPhonetics(usPhonetic);
		word.setUkPhonetics(ukPhonetic);
		word.setUsAudio(usAudio);
		word.setUkAudio(ukAudio);
		word.setWord(this.word);
		// Each step checks null and size before get(0). A result with no meanings, no definitions,
		// or a null first definition still yields a Word with only the id, word, phonetics and
		// audio set.
		if (meanings != null && meanings.size() > 0) {
			ShortDictMean shortDictMean = meanings.get(0);
			if (shortDictMean.getDefinitions() != null && shortDictMean.getDefinitions().size() > 0) {
				ShortDictDefinitionItem shortDictDefinitionItem = shortDictMean.getDefinitions().get(0);
				if (shortDictDefinitionItem != null) {
					word.setType(shortDictDefinitionItem.getType());
					// getLevel turns a null level into an empty string, so Word never receives a
					// null level from here.
					word.setLevel(shortDictDefinitionItem.getLevel());
					// The definition text becomes the Word note. This object's own note, example,
					// ai and localized fields are not copied.
					word.setNote(shortDictDefinitionItem.getDefinition());
					if (shortDictDefinitionItem.getExamples() != null && shortDictDefinitionItem.getExamples().size() > 0) {
						// Only the first example is kept; any further ones are dropped.
						word.setExample(shortDictDefinitionItem.getExamples().get(0));
					}
				}
			}
		}
		return word;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ukPhonetic);
		dest.writeString(this.usPhonetic);
		dest.writeString(this.usAudio);
		dest.writeString(this.ukAudio);
		dest.writeTypedList(this.meanings);
		dest.writeString(this.word);
		// The order must mirror the Parcel constructor field for field, from ukPhonetic through
		// localizeExample.
		dest.writeByte(this.isFound ? (byte) 1 : (byte) 0);
		dest.writeString(this.ai);
		dest.writeString(this.note);
		dest.writeString(this.localizeNote);
		dest.writeString(this.example);
		dest.writeString(this.exampleWord);
		dest.writeString(this.localizeExample);
	}
}
