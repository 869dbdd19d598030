/*
 * Groups a list of editor-picked pack items under one home feed entry. The Parcel constructor
 * reads the base fields and then a typed list built with HomeEditorChoicePackItem.CREATOR,
 * matching writeToParcel, which writes the base fields before the list.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomePackContainerItem extends BaseHomeItem implements Parcelable {

    @SerializedName(value = "packs")
    private List<HomeEditorChoicePackItem> homeEditorChoicePackItems;

    public HomePackContainerItem(Parcel in) {
        super(in);
        // A list written as null by writeTypedList is read back as null, so the getter can return
        // null.
        homeEditorChoicePackItems = in.createTypedArrayList(HomeEditorChoicePackItem.CREATOR);
    }

    public static final Creator<HomePackContainerItem> CREATOR = new Creator<HomePackContainerItem>() {
        @Override
        public HomePackContainerItem createFromParcel(Parcel in) {
            return new HomePackContainerItem(in);
        }

        @Override
        public HomePackContainerItem[] newArray(int size) {
            return new HomePackContainerItem[size];
        }
    };

    public List<HomeEditorChoicePackItem> getHomeEditorChoicePackItems() {
        return homeEditorChoicePackItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(homeEditorChoicePackItems);
    }
}
