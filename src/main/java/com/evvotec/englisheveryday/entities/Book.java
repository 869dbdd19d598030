/*
 * Describes an e-book that Gson fills from JSON keys such as "bookId", "thumb" and "desc",
 * together with fields that have no annotation, and that Android can pass as a Parcel. The no-arg
 * constructor sets every string to "", isMyBook to 0 and isOffline to false, so a fresh book
 * starts without nulls. The Parcel constructor must read the fields in the order writeToParcel
 * writes them.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Book implements Parcelable {

    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel source) {
            return new Book(source);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };
    @SerializedName("bookId")
    private String bookId;
    @SerializedName("title")
    private String title;
    @SerializedName("author")
    private String author;
    @SerializedName("category")
    private String category;
    @SerializedName("fileSize")
    private String fileSize;
    @SerializedName("desc")
    private String description;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("excerpt")
    private String excerpt;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("free")
    private boolean free;
    @SerializedName("url")
    private String url;
    private String lastReadLocator;

    /**
     * Not part of the Parcel, so a Book rebuilt from a Parcel has it false.
     */
    private boolean isBtnUpload;
    private int isMyBook;
    private String bookOfflineUrl;
    private String contentOffline;
    /**
     * Boxed Boolean so it can hold null; it travels through writeValue/readValue, which keep null,
     * and getOffline returns null after setOffline(null).
     */
    private Boolean isOffline;
    private String thumbOffline;
    public Book() {
        this.bookId = "";
        this.title = "";
        this.author = "";
        this.category = "";
        this.fileSize = "";
        this.description = "";
        this.thumb = "";
        this.excerpt = "";
        this.createTime = "";
        this.url = "";
        this.lastReadLocator = "";
        this.isMyBook = 0;
        this.bookOfflineUrl = "";
        this.contentOffline = "";
        this.isOffline = false;
        this.thumbOffline = "";
    }

    /**
     * Reads in the writeToParcel order: ten strings from bookId to url, free as a byte (nonzero is
     * true), lastReadLocator, isMyBook as an int, bookOfflineUrl and contentOffline, isOffline as
     * a value, then thumbOffline. Any change to one side must be mirrored on the other.
     */
    public Book(Parcel in) {
        this.bookId = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.category = in.readString();
        this.fileSize = in.readString();
        this.description = in.readString();
        this.thumb = in.readString();
        this.excerpt = in.readString();
        this.createTime = in.readString();
        this.url = in.readString();
        this.free = in.readByte() != 0;
        this.lastReadLocator = in.readString();
        this.isMyBook = in.readInt();
        this.bookOfflineUrl = in.readString();
        this.contentOffline = in.readString();
        this.isOffline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.thumbOffline = in.readString();
    }

    /**
     * Returns a regex meant for whole-name matching. ".*\\." needs any prefix followed by a
     * literal dot, and "epub?" makes the final b optional, so "novel.epub" and "novel.epu" match
     * while "novel.EPUB" and "novel.pdf" do not. String.matches needs the whole name to fit;
     * Matcher.find would also accept a name with ".epub" in the middle.
     */
    public static String getFileExtensionRX() {
        return ".*\\.(epub?)";
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookOfflineUrl() {
        return bookOfflineUrl;
    }

    public void setBookOfflineUrl(String bookOfflineUrl) {
        this.bookOfflineUrl = bookOfflineUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContentOffline() {
        return contentOffline;
    }

    public void setContentOffline(String contentOffline) {
        this.contentOffline = contentOffline;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Stored as an int rather than a boolean. Nothing here limits its values; it defaults to 0 and
     * is parceled with writeInt.
     */
    public int getIsMyBook() {
        return isMyBook;
    }

    public void setIsMyBook(int isMyBook) {
        this.isMyBook = isMyBook;
    }

    public String getLastReadLocator() {
        return lastReadLocator;
    }

    public void setLastReadLocator(String lastReadLocator) {
        this.lastReadLocator = lastReadLocator;
    }

    public Boolean getOffline() {
        return isOffline;
    }

    public void setOffline(Boolean offline) {
        isOffline = offline;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumbOffline() {
        return thumbOffline;
    }

    public void setThumbOffline(String thumbOffline) {
        this.thumbOffline = thumbOffline;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBtnUpload() {
        return isBtnUpload;
    }

    public void setBtnUpload(boolean btnUpload) {
        isBtnUpload = btnUpload;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads; free becomes 1 or 0.
        dest.writeString(this.bookId);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.category);
        dest.writeString(this.fileSize);
        dest.writeString(this.description);
        dest.writeString(this.thumb);
        dest.writeString(this.excerpt);
        dest.writeString(this.createTime);
        dest.writeString(this.url);
        dest.writeByte(this.free ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastReadLocator);
        dest.writeInt(this.isMyBook);
        dest.writeString(this.bookOfflineUrl);
        dest.writeString(this.contentOffline);
        dest.writeValue(this.isOffline);
        dest.writeString(this.thumbOffline);
    }
}
