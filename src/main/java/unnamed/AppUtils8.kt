/*
 * Collects app-wide helpers: logging through one shared logger, strict checks on JSON values,
 * copying and reading assets, device and signature lookups, keyboard and status bar handling, and
 * feature gates read from flags on App.instance. The JSON helpers report bad input through
 * UiHelpers.failWith, using the caller's where label as the message prefix. The feature gates
 * chain: limitVocabCount calls isPremiumUser, which calls isAppReady. Apart from the logger and
 * the mutable logLevel and appContext fields, the helpers keep no state between calls.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.core.view.WindowInsetsControllerCompat
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.fragment.app.Fragment

import com.evvotec.englisheveryday.App

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.RejectedExecutionException

import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object AppUtils8 {
    /**
     * Every log helper below goes through this one logger: warnings pass level 5, errors level 6,
     * and logMessage uses its plain log call.
     */
    val logger = SdkVersionRequirement("MraidLog")
    var logLevel: Int = 6
    var appContext: Context? = null

    fun setLightStatusBar(window: Window, isLightStatusBar: Boolean) {
        // AndroidX picks the API 35, API 30 or older way of setting the flag.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
    }

    @JvmStatic
    fun formatTime(time: String): String {
        var minute = ""
        // The first two characters are dropped before any field is read, and the shadowed copy is
        // then cut down field by field.
        var time = time.substring(2)
        val pos1 = time.indexOf("")
        if (pos1 > -1) {
            minute = time.substring(0, pos1)
            time = time.substring(pos1).replace("", "")
        }
        var second: String
        val pos2 = time.indexOf("")
        if (pos2 > -1) {
            second = time.substring(0, pos2)
            time = time.substring(pos2).replace("", "")
            // Seconds are padded only when a minute field was found, so a seconds value of 5
            // becomes 05 after minutes but stays 5 on its own.
            if (minute.length > 0 && second.length == 1) {
                second = "0" + second
            }
        } else {
            // With no seconds field the same width rule applies: 00 after minutes, 0 without.
            second = if (minute.length > 0) "00" else "0"
        }
        var mile = "00"
        val pos3 = time.indexOf("")
        if (pos3 > -1) {
            mile = time.substring(0, pos3)
            time = time.substring(pos3).replace("", "")
            // A one-digit last field is padded to two digits, and the field defaults to 00 when
            // not found.
            if (mile.length == 1) {
                mile = "0" + mile
            }
        }
        // With minutes the result is minute:second:mile; otherwise second and mile go through
        // StringUtils.join with a colon.
        return if (minute.length > 0) {
            "$minute:$second:$mile"
        } else {
            StringUtils.join(second, ":", mile)
        }
    }

    @JvmStatic
    fun formatNumber(number: Int): String {
        // Grouping separators follow the default locale, so 1234567 prints as 1,234,567 under
        // Locale.US.
        val formatter = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        val pattern = "#,###,###,###"
        formatter.applyPattern(pattern)
        return formatter.format(number.toLong())
    }

    fun logWarning(
        domain: String?,
        messageBuilder: Function0<Any?>?
    ) {
        logger.logWithLevel(5, domain, messageBuilder)
    }

    @JvmStatic
    fun parseLongValue(
        value: JsonValue2,
        where: String,
        range: LongRange
    ): Long {
        // Checks run in order: holder type, INT_PATTERN, Long parsing, then range, so text that
        // matches the pattern but overflows Long is caught by toLongOrNull.
        if (value !is StringHolder) UiHelpers.failWith("$where: không phải số")
        val s = (value).value
        if (!JsonFieldReader.INT_PATTERN.matches(s)) UiHelpers.failWith("$where: không phải số nguyên")
        val long = s.toLongOrNull()
            ?: UiHelpers.failWith(where + "")
        // The range is inclusive at both ends, so 1..10 accepts 10 and rejects 11.
        if (long !in range) UiHelpers.failWith(where + "")
        return long
    }

    @JvmStatic
    fun asObject(
        value: JsonValue2,
        where: String
    ): JsonFieldReader {
        if (value !is JsonMap) UiHelpers.failWith("$where: không phải object")
        // A JsonMap flagged as an array is rejected too, so only object-shaped maps reach
        // JsonFieldReader.
        if (value.isArray) UiHelpers.failWith(where + "")
        return JsonFieldReader(value, where)
    }

    @JvmStatic
    fun asString(value: JsonValue2, where: String): String {
        if (value !is JsonString) UiHelpers.failWith("$where: không phải chuỗi")
        return value.value
    }


    /**
     * Unlike Kotlin's standard requireNotNull, this throws NullPointerException with the given
     * message and gives the caller no smart cast.
     */
    fun requireNotNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    suspend fun <R> runInRoomTransaction(
        db: RoomDatabase,
        block: suspend () -> R
    ): R {
        // Room's own withTransaction: it joins a transaction already open on this coroutine and
        // otherwise runs the block on the database's transaction dispatcher.
        return db.withTransaction(block)
    }

    /**
     * Writes the bundled asset into the directory from Analytics4.getFilesDirPath, overwriting a
     * file of that name, and returns false on any IOException from opening, reading or writing.
     */
    fun copyWordDatabaseFromAssets(context: ContextWrapper): Boolean {
        val assetManager = context.assets
        try {
            assetManager.open("word_entry_encrypted.db").use { inputStream ->
                val outputFile = File(Analytics4.getFilesDirPath(), "word_entry_encrypted.db")
                FileOutputStream(outputFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Reads 1 KB chunks until read returns -1 and writes only the bytesRead bytes
                    // of each, since the last chunk is usually short.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }

                    outputStream.flush()
                }
            }
        } catch (_: IOException) {
            return false
        }
        return true
    }

    @JvmStatic
    fun logMessage(tag: String?, messageBuilder: Function0<Any?>) {
        logger.log(tag, messageBuilder)
    }

    fun logFormatted(tag: String?, format: String?, vararg args: Any?) {
        val messageBuilder = FormattedString(args, 0, format)
        logMessage(tag, messageBuilder)
    }

    @JvmStatic
    fun logError(domain: String?, error: Function0<Any?>?) {
        logger.logWithLevel(6, domain, error)
    }

    @JvmStatic
    fun logException(domain: String?, error: Throwable?) {
        logger.logWithLevel(6, domain, throwable = error)
    }

    /**
     * Hashes each signing certificate with SHA1, Base64-encodes each digest and joins the results
     * with colons, so two signatures give first:second; a missing package or algorithm gives an
     * empty result.
     */
    fun getAppSignatures(ctx: Context): String {
        return try {
            val packageManager = ctx.packageManager
            val packageInfo =
                packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures
            val builder = java.lang.StringBuilder()
            val messageDigest = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                messageDigest.update(signature.toByteArray())
                // digest() resets the MessageDigest, so each signature is hashed on its own
                // instead of being added to the previous ones.
                builder.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
                builder.append(":")
            }

            // Removes the colon left after the last entry.
            if (builder.isNotEmpty()) {
                builder.setLength(builder.length - 1)
            }
            builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Find the currently focused view -> so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    @JvmStatic
    fun isPremiumUser(): Boolean {
        // True only when App.instance exists and both aiTutorEnabled and missionEnabled are
        // exactly true; a null flag counts as false.
        val app = App.instance
        if (app != null) {
            val vocabLimitReached = isAppReady()
            val vocabMissionAvailable = app.missionEnabled == true
            return vocabLimitReached && vocabMissionAvailable
        }
        return false
    }

    @JvmStatic
    fun isAppReady(): Boolean {
        val app = App.instance
        return (app != null) && (app.aiTutorEnabled == true)
    }

    @JvmStatic
    fun getTodayDate(): String {
        val date = Date()
        // A fresh formatter on each call means no SimpleDateFormat is shared between threads;
        // Locale.US keeps ASCII digits, and the device time zone decides the day.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return formatter.format(date)
    }

    @JvmStatic
    fun limitVocabCount(count: Int): Int {
        var count = count
        // The cap applies only when isPremiumUser is true and today's active mission is
        // VOCAB_LEARN, so 12 becomes 5 and 3 stays 3; a null mission leaves count unchanged.
        if (isPremiumUser()) {
            val mission = MissionStore.activeContext(getTodayDate())
            if (mission?.feature == MissionType.VOCAB_LEARN) {
                count = min(count, 5)
            }
        }
        return count
    }

    fun requireObject(value: JsonValue2, where: String): JsonFieldReader {
        return asObject(value, where)
    }

    @JvmStatic
    fun readAssetText(context: Context, filePath: String?): String? {
        val stringBuilder = StringBuilder()

        try {
            val assetManager = context.assets
            // A null path throws NullPointerException here, which the IOException handler below
            // does not catch.
            val inputStream: InputStream = assetManager.open(filePath!!)

            BufferedReader(InputStreamReader(inputStream, "UTF-8")).use { reader ->
                var line: String?
                while ((reader.readLine().also { line = it }) != null) {
                    // readLine strips line breaks and none are added back, so lines a and b come
                    // out as ab.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return stringBuilder.toString()
    }

    fun pickValidSegment(tokens: List<String>): String? {
        // Only the second token is checked, and it is returned only if it has exactly four ASCII
        // letters: [x, Abcd] gives Abcd, while [x, ab1d] or a list shorter than two gives null.
        val candidate = tokens.getOrNull(1)
        if (candidate != null && candidate.length == 4
            && candidate.all { it in 'a'..'z' || it in 'A'..'Z' }
        ) {
            return candidate
        }
        return null
    }
}
