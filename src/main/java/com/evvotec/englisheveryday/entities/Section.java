/*
 * Models one content block: a type tag, English and Vietnamese text, a source and two alternative
 * texts. Gson fills it from JSON, and it travels as a Parcelable with the six strings in
 * declaration order. It compares by value over all six fields, so equal blocks hash equally and
 * behave as one in sets and map keys.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.fm3;
import com.google.gson.annotations.SerializedName;

public class Section implements Parcelable {

    @SerializedName("type")
    private String type;

    @SerializedName("english")
    private String english;

    @SerializedName("vietnamese")
    private String vietnamese;

    @SerializedName("src")
    private String src;

    @SerializedName("altE")
    private String altE;

    @SerializedName("altV")
    private String altV;

    public Section() {
    }

    /**
     * Leaves every other field null. equals and hashCode still work on such an object because each
     * field check tests for null first.
     */
    public Section(String type) {
        this.type = type;
    }

    public Section(Parcel in) {
        this.type = in.readString();
        this.english = in.readString();
        this.vietnamese = in.readString();
        this.src = in.readString();
        this.altE = in.readString();
        this.altV = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.english);
        dest.writeString(this.vietnamese);
        dest.writeString(this.src);
        dest.writeString(this.altE);
        dest.writeString(this.altV);
    }

    public String getAltE() {
        return altE;
    }

    public String getAltV() {
        return altV;
    }

    public String getEnglish() {
        return english;
    }

    public String getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }

    public String getVietnamese() {
        return vietnamese;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Section)) return false;

        Section section = (Section) o;

        // Each field is compared null-safely: two nulls count as equal, while a null against a
        // value does not. For example, Section("text") equals another Section("text") whose other
        // fields are all unset.
        if (type != null ? !type.equals(section.type) : section.type != null) return false;
        if (english != null ? !english.equals(section.english) : section.english != null)
            return false;
        if (vietnamese != null ? !vietnamese.equals(section.vietnamese) : section.vietnamese != null)
            return false;
        if (src != null ? !src.equals(section.src) : section.src != null) return false;
        if (altE != null ? !altE.equals(section.altE) : section.altE != null) return false;
        return altV != null ? altV.equals(section.altV) : section.altV == null;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals uses with the 31 multiplier, and a null field adds
        // 0. For example, a Section whose only non-null field is type "text" hashes to
        // "text".hashCode() times 31 to the fifth power.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (english != null ? english.hashCode() : 0);
        result = 31 * result + (vietnamese != null ? vietnamese.hashCode() : 0);
        result = 31 * result + (src != null ? src.hashCode() : 0);
        result = 31 * result + (altE != null ? altE.hashCode() : 0);
        result = 31 * result + (altV != null ? altV.hashCode() : 0);
        return result;
    }

    @fm3
    public boolean isText() {
        // Putting the literal first means a null type returns false instead of throwing.
        return "text".equals(type);
    }

    @fm3
    public boolean isImage() {
        return "image".equals(type);
    }

    @fm3
    public boolean hasVietnamese() {
        // Treats both null and an empty string as having no Vietnamese text.
        return vietnamese != null && !vietnamese.isEmpty();
    }

    public static final Parcelable.Creator<Section> CREATOR =
            new Parcelable.Creator<Section>() {
                public Section createFromParcel(Parcel in) {
                    return new Section(in);
                }

                public Section[] newArray(int size) {
                    return new Section[size];
                }
            };

}
