package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A news article of the newer API (lists, detail under "data", the offline m_news rows). offline,
 * thumbOffline, audioOfflineUrl and contentOffline have no serialized key: they are set when the
 * article is saved or read back offline, and are still carried in the parcel.
 */
public class NewsV2 implements Parcelable {
    @SerializedName("newId")
    private String newId;
    // Sent with the article detail, under the keys StatusDetail uses (typo included); not parcelled.
    @SerializedName("highlightStandards")
    private ArrayList<HighlightInfo> highlightStandards;
    @SerializedName("freeTimesHightlight")
    private int freeTimesHightlight;
    @SerializedName("id")
    private String id;
    @SerializedName("rawTitle")
    private String rawTitle;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("topic")
    private String topic;
    @SerializedName("timeStamp")
    private long timeStamp;
    @SerializedName("url")
    private String url;
    @SerializedName("websiteName")
    private String websiteName;
    @SerializedName("websiteThumb")
    private String websiteThumb;
    @SerializedName("audioUrl")
    private String audioUrl;
    @SerializedName("content")
    private String content;
    @SerializedName("isAudio")
    private boolean isAudio;
    @SerializedName("editorNews")
    private Boolean editorNews = Boolean.FALSE;
    @SerializedName("openTranslatedBrowser")
    private Boolean openTranslatedBrowser = Boolean.FALSE;
    private Boolean offline = Boolean.FALSE;
    private String thumbOffline;
    private String audioOfflineUrl;
    private String contentOffline;
    @SerializedName("suggestNews")
    private NewsV2 suggestNews;
    @SerializedName("completed")
    private boolean completed;
    /** A search answer's matched passage (its hits in red spans); not parcelled. */
    @SerializedName("snippet")
    private String snippet;
    /** The word a search result was found for, set by the list that shows it; not parcelled. */
    private String searchingWord;

    public NewsV2() {
    }

    /**
     * Reads the values in the order writeToParcel writes them.
     */
    protected NewsV2(Parcel in) {
        newId = in.readString();
        id = in.readString();
        rawTitle = in.readString();
        thumb = in.readString();
        topic = in.readString();
        timeStamp = in.readLong();
        url = in.readString();
        websiteName = in.readString();
        websiteThumb = in.readString();
        audioUrl = in.readString();
        content = in.readString();
        isAudio = in.readByte() != 0;
        editorNews = in.readByte() != 0;
        openTranslatedBrowser = in.readByte() != 0;
        offline = in.readByte() != 0;
        thumbOffline = in.readString();
        audioOfflineUrl = in.readString();
        contentOffline = in.readString();
    }

    public static final Creator<NewsV2> CREATOR = new Creator<NewsV2>() {
        @Override
        public NewsV2 createFromParcel(Parcel in) {
            return new NewsV2(in);
        }

        @Override
        public NewsV2[] newArray(int size) {
            return new NewsV2[size];
        }
    };

    public ArrayList<HighlightInfo> getHighlightStandards() {
        return highlightStandards;
    }

    public int getFreeTimesHightlight() {
        return freeTimesHightlight;
    }

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getId() {
        return id;
    }

    public String getSnippet() {
        return snippet == null ? "" : snippet;
    }

    public void setSearchingWord(String searchingWord) {
        this.searchingWord = searchingWord;
    }

    public String getRawTitle() {
        return rawTitle;
    }

    public void setRawTitle(String rawTitle) {
        this.rawTitle = rawTitle;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUrl() {
        return url;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public String getWebsiteThumb() {
        return websiteThumb;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAudioNews() {
        return isAudio;
    }

    public void setIsAudio(boolean isAudio) {
        this.isAudio = isAudio;
    }

    // A story the user has finished (the story pack lists mark it), as Exercise's "completed"
    public boolean getCompleted() {
        return completed;
    }

    /**
     * An editor's-choice article; callers open it only with pro access.
     */
    public Boolean getEditorNews() {
        return editorNews != null && editorNews;
    }

    /**
     * True when the article is read in the translating browser at getUrl() instead of the reader.
     */
    public Boolean isOpenTranslatedBrowser() {
        return openTranslatedBrowser != null && openTranslatedBrowser;
    }

    public Boolean getOffline() {
        return offline != null && offline;
    }

    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public String getThumbOffline() {
        return thumbOffline;
    }

    public void setThumbOffline(String thumbOffline) {
        this.thumbOffline = thumbOffline;
    }

    public String getAudioOfflineUrl() {
        return audioOfflineUrl;
    }

    public void setAudioOfflineUrl(String audioOfflineUrl) {
        this.audioOfflineUrl = audioOfflineUrl;
    }

    public String getContentOffline() {
        return contentOffline;
    }

    public void setContentOffline(String contentOffline) {
        this.contentOffline = contentOffline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The article suggested to read next (not parcelled, as the highlight fields). */
    public NewsV2 getSuggestNews() {
        return suggestNews;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newId);
        dest.writeString(id);
        dest.writeString(rawTitle);
        dest.writeString(thumb);
        dest.writeString(topic);
        dest.writeLong(timeStamp);
        dest.writeString(url);
        dest.writeString(websiteName);
        dest.writeString(websiteThumb);
        dest.writeString(audioUrl);
        dest.writeString(content);
        dest.writeByte((byte) (isAudio ? 1 : 0));
        dest.writeByte((byte) (getEditorNews() ? 1 : 0));
        dest.writeByte((byte) (isOpenTranslatedBrowser() ? 1 : 0));
        dest.writeByte((byte) (getOffline() ? 1 : 0));
        dest.writeString(thumbOffline);
        dest.writeString(audioOfflineUrl);
        dest.writeString(contentOffline);
    }
}
