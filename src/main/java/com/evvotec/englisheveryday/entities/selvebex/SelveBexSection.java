/*
 * Pairs one tag with the packs listed under it, filled by Gson from the "tag" and "packs" keys and
 * carried between components as a Parcelable. writeToParcel writes the tag and then the packs, and
 * the Parcel constructor reads them back in that same order.
 */
package com.evvotec.englisheveryday.entities.selvebex;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.SelveBex;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SelveBexSection implements Parcelable {

    @SerializedName("tag")
    private SelveBexTag tag;

    @SerializedName("packs")
    private List<SelveBex> packs;

    public SelveBexSection(Parcel in) {
        tag = in.readParcelable(SelveBexTag.class.getClassLoader());
        // createTypedArrayList builds an ArrayList, so after unparcelling, packs is an ArrayList
        // even though the field is declared as List.
        packs = in.createTypedArrayList(SelveBex.CREATOR);
    }

    public static final Creator<SelveBexSection> CREATOR = new Creator<SelveBexSection>() {
        @Override
        public SelveBexSection createFromParcel(Parcel in) {
            return new SelveBexSection(in);
        }

        @Override
        public SelveBexSection[] newArray(int size) {
            return new SelveBexSection[size];
        }
    };

    public List<SelveBex> getPacks() {
        return packs;
    }

    public SelveBexTag getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tag, flags);
        dest.writeTypedList(packs);
    }
}
