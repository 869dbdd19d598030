package unnamed

import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Process
import android.os.SystemClock
import com.evvotec.englisheveryday.App
import java.util.Locale

/**
 * Unknown kinds return Unit, the same as kind 21.
 */
class DefaultValueSupplier(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val nativeLanguage = AppPreferences.getInstance().nativeLanguage
            val currentLocale = App.localeManager?.currentLocale()?.toString()
            // Prefers a non-blank native language over the current locale; underscores become
            // hyphens because language tags use hyphens, e.g. "pt_BR" becomes "pt-BR".
            val i = (nativeLanguage
                ?.takeUnless { it.isBlank() }
                ?: currentLocale)
                ?.trim()
                ?.replace('_', '-')
                    .orEmpty()
            val locale = Locale.forLanguageTag(i)
                // An empty or unparseable tag yields "und", which falls back to "en".
                locale.toLanguageTag().ifEmpty { "und" }.takeUnless { it == "und" } ?: "en"
        }
        1 -> SystemClock.elapsedRealtime()
        // Whether a writing hint can be unlocked by a rewarded ad (the hint paywall's unlock copy).
        2 -> AppServices.getInstance().getRewardPerAd("ieltsWritingHint") > 0
        // The signed-in user's id (the hint quota gate's user slot).
        3 -> UserSession.currentUserId()
        // SDK and library code, moved to DefaultValueSupplierSdkCases: these kinds return Unit.
        4, 5, 7, 8, 9, 10, 11, 17, 18, 19, 20 -> Unit
        6 -> "handleJsCommand not found"
        // True when the system has animations turned off.
        12 -> !ValueAnimator.areAnimatorsEnabled()
        // These kinds name classes that no file of the tree declares, and no caller builds them: moved
        // to DefaultValueSupplierCases, they return Unit.
        13, 15, 24 -> Unit
        // Zero saturation draws content in grayscale.
        14 -> ColorMatrix().apply { setSaturation(0f) }.let(::ColorMatrixColorFilter)
        16 -> true
        21 -> Unit
        22 -> SystemClock.elapsedRealtime()
        // Milliseconds since this process started, on the elapsed-realtime clock.
        23 -> SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        25 -> System.currentTimeMillis()
        26 -> !ValueAnimator.areAnimatorsEnabled()
        27 -> true
        28 -> 0L
        else -> Unit
    }
}
