/*
 * Picks a creative variant for a device locale and attaches a lifecycle observer to a fragment.
 * selectCreativeForLocale indexes the variants by locale and returns the first one found under a
 * prefix of the device tag. If none matches and fallback is enabled, it then tries the configured
 * fallback locale and the empty tag. observeLifecycle registers an observer that wraps a new
 * holder and returns that holder.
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
import java.io.OutputStream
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

// AppUtils8 functions on types no file declares: observeLifecycle (AdapterDelegate, LifecycleDelegateObserver), which
// nothing calls, and the beacon campaign locale match (CreativeData, LocaleOptions, OtherToolsBinding), whose one caller
// SignalsSupplier nothing builds. Moved here unchanged and left out of the build.
object AppUtils8Cases {
    fun observeLifecycle(fragment: Fragment): AdapterDelegate {
        val holder = AdapterDelegate(12, false)
        fragment.getLifecycle().addObserver(LifecycleDelegateObserver(holder))
        return holder
    }

    @JvmStatic
    fun selectCreativeForLocale(
        deviceLocale: String,
        creative: CreativeData,
        localeOptions: LocaleOptions
    ): OtherToolsBinding? {
        // associateBy keeps the last variant when two share a locale, so duplicates do not throw.
        val variantMap = creative.variants.associateBy { variant ->
            variant.getLocale()
        }

        // The order of getPrefixes decides priority: the first prefix with a variant wins and
        // keeps that variant's own path.
        for (tag in LanguageTagUtils.getPrefixes(deviceLocale)) {
            val selectedVariant = variantMap[tag] ?: continue
            return OtherToolsBinding(14, selectedVariant, selectedVariant.getPath())
        }

        if (!localeOptions.fallbackEnabled) {
            return null
        }
        // Tags are tried in order, fallbackLocale first and then the empty tag, each as an exact
        // key into variantMap.
        for (fallbackTag in arrayOf(localeOptions.fallbackLocale, "").asList()) {
            val fallbackVariant = variantMap[fallbackTag] ?: continue
            val normalizedFallback = LanguageTagUtils.normalizeTag(fallbackTag)
            val options = charArrayOf('-', '_')
            // split always yields at least one piece, so index 0 is safe; the empty tag gives one
            // empty piece.
            val fallbackPieces = normalizedFallback.split(*options)
            val deviceLanguage = LanguageTagUtils.normalizeTag(deviceLocale).split(*options)
            // The fallback is refused only when the language matches but both tags name different scripts
            val canUseFallback = fallbackPieces[0] != deviceLanguage[0] || run {
                val fallbackCountry = pickValidSegment(fallbackPieces)
                val deviceCountry = pickValidSegment(deviceLanguage)
                // Passes when either tag yields no segment from pickValidSegment, or when both
                // yield the same one.
                deviceCountry == null || fallbackCountry == null || fallbackCountry == deviceCountry
            }
            if (canUseFallback) {
                // The path is the literal "fallback", not the variant's own path.
                return OtherToolsBinding(14, fallbackVariant, "fallback")
            }
        }
        // Reached when fallback is disabled, no tag has a variant, or every fallback was refused.
        return null
    }

}
