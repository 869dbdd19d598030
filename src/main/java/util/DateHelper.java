/*
 * Static helpers that turn millisecond timestamps and dates into display strings and yyyyMMdd day
 * keys. Others compute the start of a day or hour relative to now. formatDateKey writes a key,
 * parseDateKey reads one back, and normalizeDate runs both to cut a date to midnight.
 */
package util;

import android.content.Context;
import android.text.format.DateUtils;

import com.evvotec.englisheveryday.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    public static String formatTimestamp(String time) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        // The argument is epoch milliseconds as text; non-numeric text throws
        // NumberFormatException.
        return format.format(new Date(Long.parseLong(time)));
    }

    public static String formatDateKey(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return formatter.format(date);
    }

    public static Date parseDateKey(String dateTag) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            return formatter.parse(dateTag);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date normalizeDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            // Formatting to yyyyMMdd and parsing back drops the time of day, leaving local
            // midnight of the same date.
            return formatter.parse(formatDateKey(date));
        } catch (ParseException e) {
            return null;
        }
    }

    public static String timeAgoLabel(long timestamp) {
        if (timestamp < 0) {
            return "";
        }
        String timeAgo;
        // 172800000 ms is 48 hours; anything older shows a fixed string resource instead of a
        // relative span.
        if (System.currentTimeMillis() - timestamp > 172800000) {
            timeAgo = App.getInstance().getString(2131953210);
        } else {
            timeAgo = DateUtils.getRelativeTimeSpanString(timestamp).toString();
        }
        return timeAgo;
    }

    public static String relativeTime(long timestamp){
        return DateUtils.getRelativeTimeSpanString(timestamp).toString();
    }

    public static String timeUntil(Context context, long timestamp) {
        if (timestamp < 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = timestamp - now;
        if (diff > 0) {
            // Whole hours left, rounded down. For example, 50 hours gives dayLeft 2 and the day
            // text, and 5.5 hours gives the hour text with 5. Under one hour, or a past timestamp,
            // gives an empty string.
            long hourLeft = diff / 3600000;
            long dayLeft = hourLeft / 24;
            if (dayLeft >= 1) {
                return String.format(context.getString(2131952681), dayLeft);
            } else if (hourLeft > 0) {
                return String.format(context.getString(2131952682), hourLeft);
            }
        }
        return "";
    }

    public static long dayStartMillis(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Clears the time fields to local midnight today, then moves by offset days: -1 gives the
        // start of yesterday, 1 of tomorrow.
        calendar.setTime(Calendar.getInstance().getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, offset);
        return calendar.getTimeInMillis();
    }

    public static long hourStartMillis(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Calendar.getInstance().getTime());
        // Cuts to the start of the current hour, then shifts by offset hours; -1 gives the start
        // of the previous hour.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, offset);
        return calendar.getTimeInMillis();
    }
}
