package app.bind

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils2 {

    // now in UTC "yyyy-MM-dd HH:mm:ss"
    fun nowUtcString(): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    // parse a utc string "yyyy-MM-dd HH:mm:ss" to Date
    fun parseUtc(utcTimeString: String): Date? {
        // Any parse failure yields null, so callers cannot tell a bad string from an empty one.
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.parse(utcTimeString)
        } catch (e: Exception) {
            null
        }
    }

    // format date portion in default locale
    fun formatDate(utcTimeString: String): String {
        // An unparseable input gives an empty string. The UTC instant is shown in the device time
        // zone, so the date can move by a day.
        val d = parseUtc(utcTimeString) ?: return ""
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(d)
    }

    // format time portion in default locale
    fun formatTime(utcTimeString: String): String {
        // The time is shown in the device zone, so "2024-01-01 23:30:00" in UTC reads 06:30 at
        // UTC+7.
        val d = parseUtc(utcTimeString) ?: return ""
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(d)
    }
}
