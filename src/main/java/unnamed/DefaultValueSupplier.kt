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
            val currentLocale = App.localeManager?.currentLocale()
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
        2 -> AppConfig.get("ieltsWritingHint")
        3 -> UserSession.current()
        // SDK and library code, moved to DefaultValueSupplierSdkCases: these kinds return Unit.
        4, 5, 7, 8, 9, 10, 11, 17, 18, 19, 20 -> Unit
        6 -> "handleJsCommand not found"
        // True when the system has animations turned off.
        12 -> !ValueAnimator.areAnimatorsEnabled()
        13 -> SettingsStore.getInstance()
        // Zero saturation draws content in grayscale.
        14 -> ColorMatrix().apply { setSaturation(0f) }.let(::ColorMatrixColorFilter)
        15 -> FeedSpec(AdsGate.getAdsPerItemBrief())
        16 -> true
        21 -> Unit
        22 -> SystemClock.elapsedRealtime()
        // Milliseconds since this process started, on the elapsed-realtime clock.
        23 -> SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        24 -> run {
            val roster = TutorRoster.all()
            // One option per preset, kept in preset order.
            TutorPickDefaults.presets.map { preset ->
                // Prefer the roster entry for this voice; fill in the preset name when it has none.
                val tutor = roster.firstOrNull { it.voice == preset.voice }
                    ?.let { if (it.name.isBlank()) it.copy(name = preset.name) else it }
                    ?: Tutor(preset.voice, preset.name, null)
                TutorPickOption(tutor, preset.avatar, preset.accent, preset.bio)
            }
        }
        25 -> System.currentTimeMillis()
        26 -> !ValueAnimator.areAnimatorsEnabled()
        27 -> true
        28 -> 0L
        else -> Unit
    }
}
