/*
 * Represents a news selection narrowed to one topic, or the all-news choice, as a SelectedSource.
 * getTitle and getColor check the all-item flag first, then the topic, then a fixed fallback.
 * Setters fill it before use. The Parcel round trip carries websites, topic, allTopic and the flag
 * in a fixed order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedTopic extends SelectedSource {

    private String websites;

    private Topic topic;

    private String allTopic;

    private boolean isAllItem;

    public SelectedTopic() {
    }

    public SelectedTopic(Parcel in) {
        this.websites = in.readString();
        this.topic = in.readParcelable(Topic.class.getClassLoader());
        this.allTopic = in.readString();
        this.isAllItem = in.readByte() != 0;
    }

    /**
     * With isAllItem true the title is "All News" even when a topic is set. Otherwise it is the
     * topic's display name, or an empty string when there is no topic.
     */
    @Override
    public String getTitle() {
        if (isAllItem) {
            return "All News";
        }
        if (topic != null) {
            return topic.getDisplayName();
        } else {
            return "";
        }
    }

    @Override
    public String getColor() {
        // The all-item case and a missing topic return the same hex colour string, so only a real
        // topic changes the colour.
        if (isAllItem) {
            return "#81C784";
        }
        if (topic != null) {
            return topic.getColor();
        } else {
            return "#81C784";
        }
    }

    @Override
    public String getMsgFairUse() {
        return "";
    }

    public String getWebsites() {
        return websites;
    }

    public Topic getTopic() {
        return topic;
    }

    public boolean isAllItem() {
        return isAllItem;
    }

    public void setWebsites(String websites) {
        this.websites = websites;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setAllItem(boolean allItem) {
        isAllItem = allItem;
    }

    public String getAllTopic() {
        return allTopic;
    }

    public void setAllTopic(String allTopic) {
        this.allTopic = allTopic;
    }

    public static final Parcelable.Creator<SelectedTopic> CREATOR =
            new Parcelable.Creator<SelectedTopic>() {
                public SelectedTopic createFromParcel(Parcel in) {
                    return new SelectedTopic(in);
                }

                public SelectedTopic[] newArray(int size) {
                    return new SelectedTopic[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.websites);
        dest.writeParcelable(this.topic, flags);
        dest.writeString(this.allTopic);
        // The flag goes out as one byte, and the Parcel constructor reads any nonzero byte back as
        // true.
        dest.writeByte(this.isAllItem ? (byte) 1 : (byte) 0);
    }
}
