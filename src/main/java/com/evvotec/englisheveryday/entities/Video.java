/*
 * Video record parsed from JSON by Gson through the SerializedName keys and passed between Android
 * components as a Parcelable. Video(Parcel) must read fields in exactly the order writeToParcel
 * writes them, starting with the BaseHomeItem part through super, so a field added to one must be
 * added at the same position in the other. The Subtitle and HighlightInfo lists are parceled
 * through their own CREATOR objects, and the nullable Boolean completed is written as a
 * three-state byte.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.home.BaseHomeItem;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Video extends BaseHomeItem implements Parcelable {
    /**
     * String fields start as empty strings, so a Video built through the no-arg constructor, which
     * Gson uses when one exists, keeps "" for any key absent from the JSON instead of null.
     */
    @SerializedName("videoId")
    private String videoId = "";
    @SerializedName("channel")
    private String channel = "";
    @SerializedName("channelColor")
    private String channelColor = "";
    @SerializedName("channelName")
    private String channelName = "";
    @SerializedName("thumb")
    private String thumb = "";
    /**
     * Filled from the JSON key channelThumb, while the Java field and its accessors keep the
     * chanelThumb spelling.
     */
    @SerializedName("channelThumb")
    private String chanelThumb = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("url")
    private String url = "";
    @SerializedName("createTime")
    private String createTime = "";
    @SerializedName("timeStamp")
    private long timeStamp = 0;
    @SerializedName("duration")
    private String duration = "";
    @SerializedName("usingHighlightStandard")
    private String usingHighlightStandard = "";
    /**
     * No initializer, so subtitles and highlightStandards stay null until they are parsed, set or
     * read back from a parcel.
     */
    @SerializedName("videoSubs")
    private List<Subtitle> subtitles;
    @SerializedName("highlightStandards")
    private ArrayList<HighlightInfo> highlightStandards;
    /**
     * Boxed Boolean, so a JSON null is kept and carried through the parcel as its own state;
     * getCompleted can therefore return null and must not be unboxed without a check.
     */
    @SerializedName("completed")
    private Boolean completed = false;
    @SerializedName("favorited")
    private boolean favorited;
    /**
     * license has no default, so it is null when the key is absent; isCreativeCommons handles that
     * case.
     */
    @SerializedName("license")
    private String license;


    public Video() {
    }

    public String getChanelThumb() {
        return chanelThumb;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelColor() {
        return channelColor;
    }

    public String getChannelName() {
        return channelName;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<HighlightInfo> getHighlightStandards() {
        return highlightStandards;
    }

    public String getLicense() {
        return license;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public String getThumb() {
        return thumb;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUsingHighlightStandard() {
        return usingHighlightStandard;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * The constant is on the left, so a null license yields false; the match ignores case, e.g.
     * "CreativeCommon" counts but "creativeCommons" does not.
     */
    public boolean isCreativeCommons() {
        return "creativeCommon".equalsIgnoreCase(license);
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setChanelThumb(String chanelThumb) {
        this.chanelThumb = chanelThumb;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelColor(String channelColor) {
        this.channelColor = channelColor;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setHighlightStandards(ArrayList<HighlightInfo> highlightStandards) {
        this.highlightStandards = highlightStandards;
    }

    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsingHighlightStandard(String usingHighlightStandard) {
        this.usingHighlightStandard = usingHighlightStandard;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class state goes first because Video(Parcel) calls super(in) before reading its
        // own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.videoId);
        dest.writeString(this.channel);
        dest.writeString(this.channelColor);
        dest.writeString(this.channelName);
        dest.writeString(this.thumb);
        dest.writeString(this.chanelThumb);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.createTime);
        dest.writeLong(this.timeStamp);
        dest.writeString(this.duration);
        // writeTypedList records a null list as its own marker and createTypedArrayList reads that
        // back as null, so an absent list stays absent after the round trip.
        dest.writeTypedList(this.subtitles);
        dest.writeTypedList(this.highlightStandards);
        dest.writeString(this.usingHighlightStandard);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.completed == null ? 0 : this.completed ? 1 : 2));
        // favorited is a primitive and needs only 1 or 0, and the reader treats only 1 as true.
        dest.writeByte((byte) (this.favorited ? 1 : 0));
        dest.writeString(this.license);
    }

    public Video(Parcel in) {
        super(in);
        this.videoId = in.readString();
        this.channel = in.readString();
        this.channelColor = in.readString();
        this.channelName = in.readString();
        this.thumb = in.readString();
        this.chanelThumb = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.createTime = in.readString();
        this.timeStamp = in.readLong();
        this.duration = in.readString();
        this.subtitles = in.createTypedArrayList(Subtitle.CREATOR);
        this.highlightStandards = in.createTypedArrayList(HighlightInfo.CREATOR);
        this.usingHighlightStandard = in.readString();
        byte tmpCompleted = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        this.completed = tmpCompleted == 0 ? null : tmpCompleted == 1;
        this.favorited = in.readByte() == 1;
        this.license = in.readString();
    }

    /**
     * Used by Parcel and Bundle APIs to rebuild Video instances; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
