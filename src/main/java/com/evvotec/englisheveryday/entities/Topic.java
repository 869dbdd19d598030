/*
 * Describes a topic entry that Gson fills from JSON, that can be parceled, and that appears in
 * ListItem-based lists with a TitledItem title. String fields start as empty strings and order
 * starts at 0, so keys missing from the JSON keep those values. The fav and editor-choice flags
 * are not JSON keys and are set locally.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ListItem;
import com.google.gson.annotations.SerializedName;
import unnamed.TitledItem;
import unnamed.TopicsHolder;

public class Topic extends ListItem implements Parcelable, TitledItem {

    @SerializedName("uniqueName")
    private String uniqueName = "";
    @SerializedName("displayName")
    private String displayName = "";
    @SerializedName("color")
    private String color = "";
    @SerializedName("order")
    private int order = 0;
    @SerializedName("thumb")
    private String thumb = "";
    @SerializedName("viName")
    private String viName = "";
    @SerializedName("title")
    private TopicsHolder.LocalizedTitle title;

    private boolean fav;

    private boolean isEditorChoice;

    public Topic() {
    }

    /**
     * Reads eight values in the order writeToParcel writes them, with each flag stored as one byte
     * where any non-zero byte means true.
     */
    public Topic(Parcel in) {
        uniqueName = in.readString();
        displayName = in.readString();
        color = in.readString();
        order = in.readInt();
        thumb = in.readString();
        viName = in.readString();
        fav = in.readByte() != 0;
        isEditorChoice = in.readByte() != 0;
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    public String getColor() {
        return color;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getOrder() {
        return order;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Returns the constant 1 for every Topic; this is the type code that ListItem-based lists see
     * for this class.
     */
    @Override
    public int getType() {
        return 1;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getViName() {
        return viName;
    }

    public boolean isFav() {
        return fav;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueName);
        dest.writeString(displayName);
        dest.writeString(color);
        dest.writeInt(order);
        dest.writeString(thumb);
        dest.writeString(viName);
        dest.writeByte((byte) (fav ? 1 : 0));
        dest.writeByte((byte) (isEditorChoice ? 1 : 0));
    }

    public boolean isEditorChoice() {
        return isEditorChoice;
    }

    public TopicsHolder.LocalizedTitle getTitleObject() {
        return title;
    }

    /**
     * The TitledItem title is displayName, not the localized title object, which is exposed
     * separately through getTitleObject.
     */
    @Override
    public String getTitle() {
        return displayName;
    }

    /**
     * Setting the flag to true also replaces thumb with the editor icon path under
     * ApiConfig.BASE_URL and replaces displayName with a fixed label, so getTitle changes too.
     * Setting it to false only clears the flag and leaves the earlier thumb and name in place.
     */
    public void setEditorChoice(boolean editorChoice) {
        isEditorChoice = editorChoice;
        if (isEditorChoice) {
            thumb = com.evvotec.englisheveryday.ApiConfig.BASE_URL + "share/icon/editor.png";
            displayName = "Biên dịch viên";
        }
    }
}
