/*
 * Describes a selectable user level with a key, a name, and an icon and color kept as Android
 * resource entry names rather than ids. The setters turn a resource id into its entry name, and
 * the getters look that name up again through the application's Resources, so both need
 * App.instance to be set. isSelect is local selection state; it is not a JSON key but is carried
 * through the Parcel.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.App;

import com.google.gson.annotations.SerializedName;

public class UserLevel implements Parcelable {

    @SerializedName("key")
    private String key = "";

    @SerializedName("name")
    private String name = "";

    private boolean isSelect = false;

    @SerializedName("icon")
    private String iconResName;

    @SerializedName("color")
    private String colorName;

    public UserLevel(String key, String name) {
        this(key, name, false);
    }

    public UserLevel(String key, String name, boolean isSelect) {
        this.key = key;
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * getIdentifier resolves the stored name as a color in the given package and returns 0 when no
     * such resource exists.
     */
    public int getColor() {
        return App.instance.getResources().getIdentifier(colorName, "color", "com.new4english.learnenglish");
    }

    public int getIcon() {
        return App.instance.getResources().getIdentifier(iconResName, "drawable", "com.new4english.learnenglish");
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Stores the entry name of the id; for example, a color resource named accent set here is
     * found again by getColor under type color. An id that is not a resource makes
     * getResourceEntryName throw.
     */
    public void setColor(int colorId) {
        colorName = App.instance.getResources().getResourceEntryName(colorId);
    }

    public void setIcon(int icon) {
        iconResName = App.instance.getResources().getResourceEntryName(icon);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public UserLevel(Parcel in) {
        key = in.readString();
        name = in.readString();
        iconResName = in.readString();
        colorName = in.readString();
        isSelect = in.readByte() != 0;
    }

    public static final Creator<UserLevel> CREATOR = new Creator<UserLevel>() {
        @Override
        public UserLevel createFromParcel(Parcel in) {
            return new UserLevel(in);
        }

        @Override
        public UserLevel[] newArray(int size) {
            return new UserLevel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(iconResName);
        dest.writeString(colorName);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
