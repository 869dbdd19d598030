/*
 * Represents a goal whose items list can hold child goals, forming a tree that Gson fills from
 * JSON and that the Parcel methods write and read recursively through the same CREATOR. The
 * isChild, parentId and isExpanded fields are not JSON keys and are set locally, and isExpanded
 * starts as true. getDisplayName picks the vi or en text from the app's language preference each
 * time it is called.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.AppPreferences;
import com.google.gson.annotations.SerializedName;
import unnamed.TopicsHolder;

public class UserGoal implements Parcelable {

    @SerializedName("id")
    private String id = "";
    @SerializedName("vi")
    private String vi = "";
    @SerializedName("en")
    private String en = "";
    @SerializedName("title")
    private TopicsHolder.LocalizedTitle title;
    @SerializedName("items")
    private List<UserGoal> items;
    private boolean isChild;
    private boolean hasChild;
    private String parentId;
    private boolean isExpanded = true;

    public UserGoal() {
    }

    public UserGoal(Parcel in) {
        id = in.readString();
        vi = in.readString();
        en = in.readString();
        // Nested goals are restored with this class's own CREATOR, so each child passes through
        // this constructor in turn, to any depth.
        items = in.createTypedArrayList(UserGoal.CREATOR);
        isChild = in.readByte() != 0;
        hasChild = in.readByte() != 0;
        parentId = in.readString();
        // isExpanded comes from the Parcel, so the default of true applies only to goals built by
        // the no-arg constructor or by Gson.
        isExpanded = in.readByte() != 0;
    }

    public static final Creator<UserGoal> CREATOR = new Creator<UserGoal>() {
        @Override
        public UserGoal createFromParcel(Parcel in) {
            return new UserGoal(in);
        }

        @Override
        public UserGoal[] newArray(int size) {
            return new UserGoal[size];
        }
    };

    /**
     * Reads AppPreferences on every call, so the same goal returns vi or en depending on the
     * language setting at that moment.
     */
    public String getDisplayName() {
        boolean isTa = AppPreferences.getInstance().isVietnamese();
        if (isTa) return vi;
        else {
            return en;
        }
    }

    public String getEn() {
        return en;
    }

    public String getId() {
        return id;
    }

    public List<UserGoal> getItems() {
        return items;
    }

    public String getParentId() {
        return parentId;
    }

    public TopicsHolder.LocalizedTitle getTitleObject() {
        return title;
    }

    public String getVi() {
        return vi;
    }

    /**
     * The result comes from items rather than from the hasChild field: a null or empty list gives
     * false, and a list holding one goal gives true.
     */
    public boolean hasChild() {
        return items != null && items.size() > 0;
    }

    public boolean isChild() {
        return isChild;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<UserGoal> items) {
        this.items = items;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(vi);
        dest.writeString(en);
        dest.writeTypedList(items);
        dest.writeByte((byte) (isChild ? 1 : 0));
        dest.writeByte((byte) (hasChild ? 1 : 0));
        dest.writeString(parentId);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
    }
}
