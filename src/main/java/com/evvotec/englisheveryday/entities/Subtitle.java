package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The type Subtitle.
 */
public class Subtitle implements Parcelable {
    @SerializedName("id")
    private String id = "";

    /**
     * start, duration and order are boxed, so a missing JSON value stays null. They are parceled
     * with writeValue/readValue to carry that null across.
     */
    @SerializedName("start")
    private Float start;

    @SerializedName("duration")
    private Float duration;

    @SerializedName("content")
    private String content = "";

    @SerializedName("order")
    private Integer order;

    @SerializedName("highlight")
    private SubtitleHighlightWord highlight;

    @SerializedName("hiddenWords")
    private List<SubtitleHiddenWord> hiddenWords;

    /**
     * isFocus is not written to the parcel, so it comes back false after a Parcel round trip.
     */
    private boolean isFocus;

    private boolean isAnswered;

    /**
     * Instantiates a new Subtitle.
     */
    public Subtitle() {

    }

    /**
     * Instantiates a new Subtitle.
     *
     * @param in the in
     */
    public Subtitle(Parcel in) {
        id = in.readString();
        // readValue returns null when null was written, which keeps a missing start or duration
        // missing.
        start = (Float) in.readValue(Float.class.getClassLoader());
        duration = (Float) in.readValue(Float.class.getClassLoader());
        content = in.readString();
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        highlight = in.readParcelable(SubtitleHighlightWord.class.getClassLoader());
        hiddenWords = in.createTypedArrayList(SubtitleHiddenWord.CREATOR);
        // isAnswered is the last item and is stored as one byte, where non-zero means true.
        // isFocus is not in the parcel.
        isAnswered = in.readByte() != 0;
    }

    public static final Creator<Subtitle> CREATOR = new Creator<Subtitle>() {
        @Override
        public Subtitle createFromParcel(Parcel in) {
            return new Subtitle(in);
        }

        @Override
        public Subtitle[] newArray(int size) {
            return new Subtitle[size];
        }
    };

    /**
     * Gets creator.
     *
     * @return the creator
     */
    public static Parcelable.Creator<Subtitle> getCREATOR() {
        return CREATOR;
    }

    /**
     * Gets start.
     *
     * @return the start
     */
    public float getStart() {
        // A missing start reads as 0, so callers never unbox null.
        return start == null ? 0f : start;
    }

    /**
     * Gets duration.
     *
     * @return the duration
     */
    public float getDuration() {
        // A missing duration reads as 0.
        return duration == null ? 0f : duration;
    }

    /**
     * Gets content.
     *
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * Sets duration.
     *
     * @param duration the duration
     */
    public void setDuration(Float duration) {
        this.duration = duration;
    }

    /**
     * Sets start.
     *
     * @param start the start
     */
    public void setStart(Float start) {
        this.start = start;
    }

    /**
     * Sets content.
     *
     * @param content the content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Gets order.
     *
     * @return the order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * Sets order.
     *
     * @param order the order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets highlight.
     *
     * @return the highlight
     */
    public SubtitleHighlightWord getHighlight() {
        return highlight;
    }

    /**
     * Sets highlight.
     *
     * @param highlight the highlight
     */
    public void setHighlight(SubtitleHighlightWord highlight) {
        this.highlight = highlight;
    }

    /**
     * Sets answered.
     *
     * @param answered the answered
     */
    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    /**
     * Gets hidden words.
     *
     * @return the hidden words
     */
    public List<SubtitleHiddenWord> getHiddenWords() {
        return hiddenWords;
    }

    /**
     * Sets hidden words.
     *
     * @param hiddenWords the hidden words
     */
    public void setHiddenWords(List<SubtitleHiddenWord> hiddenWords) {
        this.hiddenWords = hiddenWords;
    }

    /**
     * Is answered boolean.
     *
     * @return the boolean
     */
    public boolean isAnswered() {
        // With a null hiddenWords list the subtitle always counts as answered, whatever the flag
        // says. An empty, non-null list falls back to the flag.
        return hiddenWords != null ? isAnswered : true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must mirror the Parcel constructor exactly, including isAnswered as
        // the final byte.
        dest.writeString(id);
        dest.writeValue(start);
        dest.writeValue(duration);
        dest.writeString(content);
        dest.writeValue(order);
        dest.writeParcelable(highlight, flags);
        dest.writeTypedList(hiddenWords);
        dest.writeByte((byte) (isAnswered ? 1 : 0));
    }

    /**
     * Is focus boolean.
     *
     * @return the boolean
     */
    public boolean isFocus() {
        return isFocus;
    }

    /**
     * Sets focus.
     *
     * @param focus the focus
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }
}
