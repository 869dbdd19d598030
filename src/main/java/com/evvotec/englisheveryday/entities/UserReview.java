/*
 * Holds a reviewer's name, a title and the review text. The object is read-only after creation,
 * and the only way to build it is from a Parcel, so the getters return exactly what was parceled.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class UserReview implements Parcelable {
    private String name;
    private String title;
    private String review;

    /**
     * Reads name, title and review in the order writeToParcel writes them, so the two methods must
     * change together.
     */
    public UserReview(Parcel in) {
        name = in.readString();
        title = in.readString();
        review = in.readString();
    }

    public static final Creator<UserReview> CREATOR = new Creator<UserReview>() {
        @Override
        public UserReview createFromParcel(Parcel in) {
            return new UserReview(in);
        }

        @Override
        public UserReview[] newArray(int size) {
            return new UserReview[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getReview() {
        return review;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(review);
    }
}
