package unnamed

import android.content.Context
import com.evvotec.englisheveryday.App

/**
 * Shown and dismissed marks of campaign popups by popup id (CampaignPopupDialog records them for
 * the vocab-practice round-done placement): the time of each, in their own preferences file.
 */
private const val CAMPAIGN_POPUP_MARKS = "campaign_popup_marks"

fun markPopupShown(popupId: String) = markPopup("shown_$popupId")

fun markPopupDismissed(popupId: String) = markPopup("dismissed_$popupId")

private fun markPopup(key: String) {
    App.instance.getSharedPreferences(CAMPAIGN_POPUP_MARKS, Context.MODE_PRIVATE).edit()
        .putLong(key, System.currentTimeMillis()).apply()
}
