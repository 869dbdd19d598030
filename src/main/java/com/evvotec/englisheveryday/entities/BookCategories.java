/*
 * Groups books under a category that Gson fills from "uniqueName", "displayName" and "books",
 * shows displayName as its title, and can travel as a Parcel with each book nested through
 * Book.CREATOR. Equality and hashing use uniqueName only.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.TitledItem;
import com.google.gson.annotations.SerializedName;

public class BookCategories implements TitledItem, Parcelable {

    public static final Creator<BookCategories> CREATOR = new Creator<BookCategories>() {
        @Override
        public BookCategories createFromParcel(Parcel source) {
            return new BookCategories(source);
        }

        @Override
        public BookCategories[] newArray(int size) {
            return new BookCategories[size];
        }
    };
    @SerializedName("uniqueName")
    private String uniqueName;
    @SerializedName("displayName")
    private String displayName;
    /**
     * Left null by the no-arg constructor. writeTypedList writes a null list as a marker, and
     * createTypedArrayList then gives back null, so readers of getBookList must allow for null.
     */
    @SerializedName("books")
    private List<Book> bookList;

    public BookCategories() {
        this.uniqueName = "";
        this.displayName = "";
    }

    /**
     * Reads uniqueName, displayName, then the book list, matching writeToParcel; each Book is
     * rebuilt by its own Parcel constructor.
     */
    public BookCategories(Parcel in) {
        this.uniqueName = in.readString();
        this.displayName = in.readString();
        this.bookList = in.createTypedArrayList(Book.CREATOR);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookCategories)) return false;

        BookCategories bc = (BookCategories) o;

        // Categories are equal when their uniqueName strings match, whatever their displayName or
        // books; two null names also count as equal.
        return this.uniqueName != null ? this.uniqueName.equals(bc.uniqueName) : bc.uniqueName == null;
    }

    @Override
    public int hashCode() {
        return uniqueName != null ? uniqueName.hashCode() : 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public List<Book> getBookList() {
        return bookList;
    }

    public void setBookList(List<Book> bookList) {
        this.bookList = bookList;
    }

    @Override
    public String getTitle() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uniqueName);
        dest.writeString(this.displayName);
        dest.writeTypedList(this.bookList);
    }
}
