/*
 * Groups three download sources, each made of a root link string and a map of LinkDownload entries
 * keyed by string, with a plain getter and setter for every field. Parcelling carries the three
 * root links in the fixed order avRootLink, oxFordRootLink, shortDictRootLink, and the constructor
 * that reads a Parcel must consume them in that same order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class LinkDownloadContainer implements Parcelable {
    private String avRootLink;
    /**
     * Null until setAnhVietLinks runs, because neither constructor assigns any of the three maps;
     * callers reading a map must allow for null.
     */
    private Map<String, LinkDownload> anhVietLinks;

    private String oxFordRootLink;
    private Map<String, LinkDownload> oxFordLinks;

    private String shortDictRootLink;
    private Map<String, LinkDownload> shortDictLinks;

    /**
     * The no-argument constructor leaves every field null, so values come only from the setters.
     */
    public LinkDownloadContainer() {
    }

    // Only the root links are parcelled; the link maps are not.
    public LinkDownloadContainer(Parcel in) {
        avRootLink = in.readString();
        oxFordRootLink = in.readString();
        shortDictRootLink = in.readString();
    }

    public static final Creator<LinkDownloadContainer> CREATOR = new Creator<LinkDownloadContainer>() {
        @Override
        public LinkDownloadContainer createFromParcel(Parcel in) {
            return new LinkDownloadContainer(in);
        }

        @Override
        public LinkDownloadContainer[] newArray(int size) {
            return new LinkDownloadContainer[size];
        }
    };

    public Map<String, LinkDownload> getAnhVietLinks() {
        return anhVietLinks;
    }

    public void setAnhVietLinks(Map<String, LinkDownload> anhVietLinks) {
        this.anhVietLinks = anhVietLinks;
    }

    public String getAvRootLink() {
        return avRootLink;
    }

    public void setAvRootLink(String avRootLink) {
        this.avRootLink = avRootLink;
    }

    public Map<String, LinkDownload> getOxFordLinks() {
        return oxFordLinks;
    }

    public void setOxFordLinks(Map<String, LinkDownload> oxFordLinks) {
        this.oxFordLinks = oxFordLinks;
    }

    public String getOxFordRootLink() {
        return oxFordRootLink;
    }

    public void setOxFordRootLink(String oxFordRootLink) {
        this.oxFordRootLink = oxFordRootLink;
    }

    public Map<String, LinkDownload> getShortDictLinks() {
        return shortDictLinks;
    }

    public void setShortDictLinks(Map<String, LinkDownload> shortDictLinks) {
        this.shortDictLinks = shortDictLinks;
    }

    public String getShortDictRootLink() {
        return shortDictRootLink;
    }

    public void setShortDictRootLink(String shortDictRootLink) {
        this.shortDictRootLink = shortDictRootLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep these writes in step with the reads in the Parcel constructor; swapping two lines
        // on only one side would put the Oxford root into avRootLink on the receiving side without
        // any error.
        dest.writeString(avRootLink);
        dest.writeString(oxFordRootLink);
        dest.writeString(shortDictRootLink);
    }
}
