/*
 * A home feed entry holding a list of writers, filled by Gson from the "shortWriters" key.
 * Parcelling chains through BaseHomeItem: the superclass writes its own state first and the writer
 * list follows, and the Parcel constructor reads in that same order.
 */
package com.evvotec.englisheveryday.entities.writer;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.home.BaseHomeItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListSuggestWriterItem extends BaseHomeItem implements Parcelable {

    @SerializedName("shortWriters")
    private List<WriterInfo> writerInfos;

    public ListSuggestWriterItem(List<WriterInfo> writerInfos) {
        this.writerInfos = writerInfos;
    }

    public ListSuggestWriterItem(Parcel in) {
        // The superclass must read its part of the parcel before the list is read, which mirrors
        // super.writeToParcel being called first.
        super(in);
        writerInfos = in.createTypedArrayList(WriterInfo.CREATOR);
    }

    public static final Creator<ListSuggestWriterItem> CREATOR = new Creator<ListSuggestWriterItem>() {
        @Override
        public ListSuggestWriterItem createFromParcel(Parcel in) {
            return new ListSuggestWriterItem(in);
        }

        @Override
        public ListSuggestWriterItem[] newArray(int size) {
            return new ListSuggestWriterItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<WriterInfo> getWriterInfos() {
        return writerInfos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(writerInfos);
    }
}
