/*
 * Records the seconds spent on one day against that day's target in seconds, with the day kept as
 * a date string. Gson fills it from JSON keys and Parcelable carries it between components. The
 * getters marked @Exclude give derived values, whole minutes and the day's start in milliseconds,
 * and are left out of the stored fields.
 */
package com.evvotec.englisheveryday.entities.streak;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.google.firebase.database.Exclude;
import com.google.gson.annotations.SerializedName;
import unnamed.WidgetTextHelper;

public class StreakPerDayInfo implements Parcelable {

    @SerializedName("seconds")
    private long seconds;

    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("targetSec")
    private long targetSec;

    public StreakPerDayInfo(long seconds, String dateTime, long targetSec) {
        // Negative seconds are clamped to 0, so -5 becomes 0. setSeconds stores its argument as
        // given, with no clamp.
        this.seconds = seconds < 0 ? 0 : seconds;
        this.dateTime = dateTime;
        this.targetSec = targetSec;
    }

    /**
     * Stamps the entry with the current date as formatted by WidgetTextHelper.formatDateKey.
     * Negative seconds are clamped to 0, as in the other constructor.
     */
    public StreakPerDayInfo(long seconds, long targetSec) {
        this.seconds = seconds < 0 ? 0 : seconds;
        Date currentDate = Calendar.getInstance().getTime();
        this.dateTime = WidgetTextHelper.formatDateKey(currentDate);
        this.targetSec = targetSec;
    }

    /**
     * Reads seconds, dateTime and targetSec in the same order writeToParcel writes them.
     */
    public StreakPerDayInfo(Parcel in) {
        seconds = in.readLong();
        dateTime = in.readString();
        targetSec = in.readLong();
    }

    public static final Creator<StreakPerDayInfo> CREATOR = new Creator<StreakPerDayInfo>() {
        @Override
        public StreakPerDayInfo createFromParcel(Parcel in) {
            return new StreakPerDayInfo(in);
        }

        @Override
        public StreakPerDayInfo[] newArray(int size) {
            return new StreakPerDayInfo[size];
        }
    };

    public String getDateTime() {
        return dateTime;
    }

    @Exclude
    public long getDateTimeMiliSeconds() {
        // dateTime is parsed as eight digits (year, month, day) in the default locale and time
        // zone. The result is that day's local midnight in epoch milliseconds. A null or
        // unparseable dateTime gives 0.
        if (dateTime != null) {
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = null;
            try {
                date = dateFormat.parse(dateTime);
            } catch (ParseException e) {
                return 0;
            }
            return date.getTime();
        } else {
            return 0;
        }
    }

    @Exclude
    public long getMinutes() {
        // Integer division drops the remainder: 125 seconds gives 2 minutes, and 59 seconds gives
        // 0.
        return seconds / 60;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getTargetSec() {
        return targetSec;
    }

    //region sets
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    /**
     * The int argument is widened to the long field.
     */
    public void setTargetSec(int targetSec) {
        this.targetSec = targetSec;
    }


    //endregion
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(seconds);
        dest.writeString(dateTime);
        dest.writeLong(targetSec);
    }
}
