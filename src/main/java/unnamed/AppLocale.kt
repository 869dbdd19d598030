package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.LocaleList
import android.preference.PreferenceManager
import java.util.Locale

/**
 * The app's chosen language, kept in the default preferences under "language_key" (English when
 * unset), and applied to contexts and resources. App keeps one in App.localeManager.
 */
class AppLocale(context: Context) {
    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The stored user setting, or an empty one; read on first use, once the application exists. */
    val setting: SettingEntity by lazy {
        AppPreferences.getInstance().getUserSetting()
            ?: SettingEntity("", "", "", "", ArrayList(), ArrayList(), ArrayList(), ArrayList())
    }

    fun getLanguage(): String = prefs.getString("language_key", null) ?: "en"

    fun getLanguageCode(): String = getLanguage()

    fun currentLanguageCode(): String = getLanguage()

    fun currentLocale(): Locale = toLocale(getLanguage())

    /** A context over [base] whose configuration carries the chosen locale. */
    fun setLocale(base: Context): Context {
        val locale = currentLocale()
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocales(LocaleList(locale))
        return base.createConfigurationContext(config)
    }

    fun applyLocale(base: Context): Context = setLocale(base)

    /** Puts the chosen locale into [context]'s own resources. */
    @Suppress("DEPRECATION")
    fun updateResources(context: Context) {
        val locale = currentLocale()
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocales(LocaleList(locale))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        /** A language tag such as "vi", "zh-Hant" or "fil-PH" as a Locale. */
        @JvmStatic
        fun toLocale(tag: String): Locale = Locale.forLanguageTag(tag)
    }
}
