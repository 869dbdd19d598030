/*
 * Represents a menu entry with an id, a title, enable and abroad flags, a color string and a
 * display order, mapped from JSON and passed between components as a Parcelable. getColorInt turns
 * the color string into an int on first request and caches it in colorInt, which is not parcelled,
 * so each unparcelled copy parses again. Equality and hash code depend on id alone, so two entries
 * with the same id but different titles or flags count as equal in sets and maps.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;

import unnamed.TitledItem;

public class Menu implements Parcelable, TitledItem {
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    /**
     * The field initializers give enable true and abroad false for an instance built through the
     * no-argument constructor.
     */
    @SerializedName("enable")
    private boolean enable = true;
    @SerializedName("abroad")
    private boolean abroad = false;
    @SerializedName("color")
    private String color;
    /**
     * order is set only through setOrder or the parcel, and colorInt only through getColorInt.
     */
    private int order;
    /**
     * 0 doubles as the not-yet-parsed marker, so a color that parses to 0, such as "#00000000", is
     * parsed again on every call.
     */
    private int colorInt = 0;

    public Menu(String id, String title, boolean enable) {
        this.id = id;
        this.title = title;
        this.enable = enable;
    }

    public Menu() {
    }

    public Menu(Parcel in) {
        id = in.readString();
        title = in.readString();
        enable = in.readByte() != 0;
        abroad = in.readByte() != 0;
        color = in.readString();
        order = in.readInt();
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setAbroad(boolean abroad) {
        this.abroad = abroad;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    // Parsed lazily; falls back to the primary color when the string is missing or invalid.
    public int getColorInt(Context context) {
        if (colorInt == 0) {
            try {
                colorInt = Color.parseColor(color);
            } catch (Exception ignore) {
                // The fallback is cached as well, and setColor does not reset colorInt, so a later
                // color change has no effect once a value is stored.
                colorInt = context.getColor(R.color.colorPrimary);
            }
        }

        return colorInt;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (abroad ? 1 : 0));
        dest.writeString(color);
        dest.writeInt(order);
    }

    @Override
    public String toString() {
        return title;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public boolean isAbroad() {
        return abroad;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Menu)) {
            return false;
        } else {
            Menu menu = (Menu) obj;
            // Two menus with null ids are equal; otherwise ids are compared with String.equals,
            // which matches hashCode below.
            return id != null ? id.equals(menu.id) : menu.id == null;
        }
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
