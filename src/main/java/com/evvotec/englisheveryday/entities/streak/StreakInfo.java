/*
 * Holds a streak record made of seven per-day entries stored under the keys "1" to "7", plus a day
 * count, a target in seconds, a latest-time string and a device id. Firestore maps the entries
 * through @PropertyName, which is placed on the fields and repeated on each getter and setter. The
 * same object is also parcelled: writeToParcel writes the seven entries, then days, targetSec and
 * latestAt, and the Parcel constructor reads them back in that order.
 */
package com.evvotec.englisheveryday.entities.streak;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.PropertyName;

public class StreakInfo implements Parcelable {


    /**
     * Keys "1" to "7" are the names these entries carry in the stored document, and the getter and
     * setter of each field repeat the same key.
     */
    @PropertyName("1")
    private StreakPerDayInfo cn;
    @PropertyName("2")
    private StreakPerDayInfo t2;
    @PropertyName("3")
    private StreakPerDayInfo t3;
    @PropertyName("4")
    private StreakPerDayInfo t4;
    @PropertyName("5")
    private StreakPerDayInfo t5;
    @PropertyName("6")
    private StreakPerDayInfo t6;
    @PropertyName("7")
    private StreakPerDayInfo t7;
    private long days;
    private String deviceId;
    private String latestAt;
    private long targetSec;

    /**
     * Firestore needs this empty constructor. It creates the object first and then fills it
     * through the setters.
     */
    public StreakInfo() {
    }

    /**
     * Reads the seven entries in order, then days, targetSec and latestAt. Each read must match
     * the write at the same position in writeToParcel, or every later value is misread. An entry
     * written as null comes back as null.
     */
    public StreakInfo(Parcel in) {
        cn = in.readParcelable(StreakPerDayInfo.class.getClassLoader());
        t2 = in.readParcelable(StreakPerDayInfo.class.getClassLoader());
        t3 = in.readParcelable(StreakPerDayInfo.class.getClassLoader());
        t4 = in.readParcelable(StreakPerDayInfo.class.getClassLoader());
        t5 = in.readParcelable(StreakPerDayInfo.class.getClassLoader());
        t6 = in.readParcelable(StreakPerDayInfo.class.getClassLoader());
        t7 = in.readParcelable(StreakPerDayInfo.class.getClassLoader());
        days = in.readLong();
        targetSec = in.readLong();
        latestAt = in.readString();
    }

    public static final Creator<StreakInfo> CREATOR = new Creator<StreakInfo>() {
        @Override
        public StreakInfo createFromParcel(Parcel in) {
            return new StreakInfo(in);
        }

        @Override
        public StreakInfo[] newArray(int size) {
            return new StreakInfo[size];
        }
    };

    @PropertyName("1")
    public StreakPerDayInfo getCn() {
        return cn;
    }

    public long getDays() {
        return days;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLatestAt() {
        return latestAt;
    }

    @PropertyName("2")
    public StreakPerDayInfo getT2() {
        return t2;
    }

    @PropertyName("3")
    public StreakPerDayInfo getT3() {
        return t3;
    }

    @PropertyName("4")
    public StreakPerDayInfo getT4() {
        return t4;
    }

    @PropertyName("5")
    public StreakPerDayInfo getT5() {
        return t5;
    }

    @PropertyName("6")
    public StreakPerDayInfo getT6() {
        return t6;
    }

    @PropertyName("7")
    public StreakPerDayInfo getT7() {
        return t7;
    }

    public long getTargetSec() {
        return targetSec;
    }

    //region sets

    @PropertyName("1")
    public void setCn(StreakPerDayInfo cn) {
        this.cn = cn;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLatestAt(String latestAt) {
        this.latestAt = latestAt;
    }

    @PropertyName("2")
    public void setT2(StreakPerDayInfo t2) {
        this.t2 = t2;
    }

    @PropertyName("3")
    public void setT3(StreakPerDayInfo t3) {
        this.t3 = t3;
    }

    @PropertyName("4")
    public void setT4(StreakPerDayInfo t4) {
        this.t4 = t4;
    }

    @PropertyName("5")
    public void setT5(StreakPerDayInfo t5) {
        this.t5 = t5;
    }

    @PropertyName("6")
    public void setT6(StreakPerDayInfo t6) {
        this.t6 = t6;
    }

    @PropertyName("7")
    public void setT7(StreakPerDayInfo t7) {
        this.t7 = t7;
    }

    public void setTargetSec(long targetSec) {
        this.targetSec = targetSec;
    }
    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor. Any new field must be
        // added at the same position on both sides.
        dest.writeParcelable(cn, flags);
        dest.writeParcelable(t2, flags);
        dest.writeParcelable(t3, flags);
        dest.writeParcelable(t4, flags);
        dest.writeParcelable(t5, flags);
        dest.writeParcelable(t6, flags);
        dest.writeParcelable(t7, flags);
        dest.writeLong(days);
        dest.writeLong(targetSec);
        dest.writeString(latestAt);
    }
}
