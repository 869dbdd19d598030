package unnamed

import app.analytics.AppPrefs

/** When the rating prompt (RatingPromptDialog) may ask: not after the user went to rate, and not within 48 minutes of the last prompt (as the host's timed prompts). */
object RatingPromptManager {
    @JvmStatic
    fun canShow(): Boolean {
        val prefs = AppPrefs.getInstance()
        return !prefs.isShowedRateDialog && System.currentTimeMillis() - prefs.lastTimeShowRate >= 2880000L
    }
}
