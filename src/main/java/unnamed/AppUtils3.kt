/*
 * Groups language-tag normalization, locale display names, whole-file locking with backoff,
 * three-digit status parsing, an RxJava error hook and nullable casts in one class whose shared
 * instances differ only by type. Language choice flows from resolveLanguage through
 * normalizeLanguageTag, falling back to getDeviceLanguage, which normalizes the locale manager's
 * value. lockFile suspends between retries, so it must run inside a coroutine.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.evvotec.englisheveryday.App
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.Locale

/** Implements several small callbacks and helpers; [type] tells the instances apart. */
class AppUtils3(@JvmField val type: Int) : Consumer2, MiniSessionListener {
    companion object {
        /**
         * Nullable, so null can mean not yet set; no code in this class reads or writes it.
         */
        @JvmField
        var cachedEnabled: Boolean? = null
        @JvmField
        val typeZero = AppUtils3(0)
        @JvmField
        val typeOne = AppUtils3(1)
        @JvmField
        val typeTwo = AppUtils3(2)
        /**
         * Shared instance that getSupportedLanguage uses to call resolveLanguage.
         */
        @JvmField
        val typeThree = AppUtils3(3)

        @JvmStatic
        fun String?.normalizeLanguageTag(): String {
            // Null or blank input gives "en"; matching ignores case, e.g. "ZH-TW" gives "zh-Hant",
            // "zh-CN" gives "zh-Hans", "EN_us" gives "en".
            val trimmed = this?.trim() ?: ""
            if (trimmed.isEmpty()) {
                return "en"
            }
            val tag = trimmed.lowercase(Locale.ROOT)
            // Must run before the plain "zh" prefix test, or "zh-tw" would become "zh-Hans".
            if (tag.startsWith("zh-hant") || tag == "zh-tw" || tag == "zh-hk") {
                return "zh-Hant"
            }
            if (tag.startsWith("zh")) {
                return "zh-Hans"
            }
            if (tag.startsWith("fil") || tag == "tl") {
                return "fil"
            }
            if (tag.startsWith("pt-br")) {
                return "pt-BR"
            }
            if (tag.startsWith("es-mx")) {
                return "es-MX"
            }
            // Keep only the language part of tags such as "en-us" or "en_us"
            val base = tag.substringBefore('-')
            return base.substringBefore('_')
        }

        /** Locks the whole file, retrying with doubling delays while the lock reports a deadlock. */
        @JvmStatic
        suspend fun lockFile(stream: FileOutputStream): FileLock {
            // Retry waits are 10, 20, … 40960 ms, so 13 tries and about 82 s in all; the next
            // doubling passes 60000 and the loop ends.
            var delayMs = 10L
            while (delayMs <= 60000L) {
                try {
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val errorMsg = e.message
                    // Only an IOException whose message holds the deadlock text is retried; any
                    // other failure reaches the caller at once.
                    val isRetryable = errorMsg != null && errorMsg.contains("Resource deadlock would occur")
                    if (!isRetryable) throw e
                    delay(delayMs)
                }
                delayMs *= 2
            }
            // Last try without a catch, so a deadlock that persists surfaces as the IOException.
            return stream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        @JvmStatic
        fun getDeviceLanguage(): String =
            App.localeManager?.getLanguage().normalizeLanguageTag()

        @JvmStatic
        fun capitalizeLocaleName(code: String): String {
            val locale = Locale.forLanguageTag(code)
            // Names the locale in its own language, e.g. "fr" gives "français" and then
            // "Français"; a blank name falls back to the code itself.
            val displayName = locale.getDisplayName(locale)
            val raw = displayName.takeIf { it.isNotBlank() } ?: code
            return raw.replaceFirstChar { it.titlecase(locale) }
        }

        @JvmStatic
        fun getSupportedLanguage(): String = typeThree.resolveLanguage(emptyList())
    }

    constructor(appSessionManager: AppSessionManager) : this(type = 18)

    override fun serialize(value: Any?): ByteArray {
        value as Int?
        throw UnsupportedOperationException()
    }

    override fun accept(value: Any) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        val t = value as Throwable
        RxJavaPlugins.onError(OnErrorNotImplementedException(t))
    }

    override fun deserialize(value: ByteArray): Any {
        // Reads the first three bytes as ASCII digits, e.g. "404" gives 4*100 + 0*10 + 4 = 404;
        // any later bytes are ignored.
        if (value.size < 3) {
            throw NumberFormatException(
                "Malformed status code " + String(value, TokenFactory.usAscii)
            )
        }
        return (value[0] - '0'.code) * 100 + (value[1] - '0'.code) * 10 + value[2] - '0'.code
    }

    fun resolveLanguage(supported: List<String>): String {
        // A failing lookup, a null value and a blank value all mean no stored preference.
        val preferred = runCatching { AppPreferences.getInstance().nativeLanguage }.getOrNull()
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.normalizeLanguageTag()
        // With supported ["en","es"], a stored "pt-BR" becomes "en"; an empty list accepts any
        // preference, and the device fallback is never checked against the list.
        val candidate = preferred?.let { if (supported.isEmpty() || it in supported) it else "en" }
        return candidate ?: getDeviceLanguage()
    }

    override fun toString(): String {
        return when (type) {
            // Type 15 prints a key-style name with the hash code in hex.
            15 -> "CreationExtras.Key@${hashCode().toString(16)}<${Bundle::class.simpleName}>"
            else -> super.toString()
        }
    }

    /**
     * Returns null for null or for a value of any other type; nothing is converted, so an Int
     * gives null here.
     */
    fun asDouble(value: Any?): Double? {
        val value = value as? Double
        return value
    }

    fun asFloat(value: Any?): Float? {
        val value = value as? Float
        return value
    }

    fun asString(value: Any?): String? {
        val value = value as? String
        return value
    }
}
