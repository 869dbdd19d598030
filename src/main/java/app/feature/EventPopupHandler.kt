package app.feature

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.analytics.AppUtils
import app.navigation.ActivityFlag
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse
import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectInfoResponse
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity
import app.analytics.AppPrefs
import ui.eventpopup.EventPopupDialogFragment
import unnamed.ScreenTransitions
import unnamed.TransitionEnter
import unnamed.TransitionExit

/**
 * Shows the cached event popup for a screen and handles its redirect action:
 *  - Primary CTA → execute redirect action
 *  - Dismiss → notify the optional callback with the popup's screen
 */
class EventPopupHandler(
    private val prefs: AppPrefs
) {

    // ──────────────────────────────── Public API ────────────────────────────────

    /**
     * Cache popup list in prefs.
     */
    fun cacheFromApi(list: List<EventPopupItemResponse>) {
        prefs.saveEventPopups(list)
    }

    /**
     * Show the first cached popup for [screen], if its type is a flash sale or event.
     *
     * @param onPopupDismissed Optional callback invoked with the screen name when the popup is dismissed.
     */
    @JvmOverloads
    fun showPopupForScreen(screen: String, activity: FragmentActivity, onPopupDismissed: ((String) -> Unit)? = null) {
        val popups = prefs.getEventPopups()
        // Only the first popup whose screen matches is shown. Any others for the same screen are
        // ignored.
        val popup = popups.find { it.screen == screen } ?: return
        // Other popup types are silently skipped.
        when (popup.type) {
            "FLASHSALE", "EVENT" -> showFlashSalePopup(popup, activity, onPopupDismissed)
        }
    }
    // ──────────────────────────────── Internals ─────────────────────────────────

    private fun showFlashSalePopup(popup: EventPopupItemResponse, activity: FragmentActivity, onPopupDismissed: ((String) -> Unit)?) {
        EventPopupDialogFragment.newInstance(popup).apply {
            setOnConfirmListener {
                handleRedirect(popup.redirect, activity)
            }
            setOnDismissListener {
                // The callback receives the popup's screen value, which equals the requested
                // screen because of the match above.
                onPopupDismissed?.invoke(popup.screen)
            }
            // The tag lets the fragment manager identify this dialog.
            show(activity.supportFragmentManager, "flash_sale")
        }
    }



    private fun handleRedirect(redirect: RedirectInfoResponse, activity: FragmentActivity) {
        // Unknown redirect types do nothing, so the confirm button simply closes the dialog.
        when (redirect.type) {
            "SCREEN" -> openPaymentScreen(redirect.src, activity)
            "URL" -> AppUtils.openCustomTab(activity, redirect.src)
        }
    }

    private fun openPaymentScreen(src: String, activity: FragmentActivity) {
        // Only PAYMENT is routed, and any other screen source is ignored.
        when (src) {
            "PAYMENT" -> {
                val transition = TransitionEnter.DEFAULT
                val direction = TransitionExit.NONE
                val flag = ActivityFlag.NORMAL
                val intent = Intent(activity, PurchaseActivity::class.java)
                // The transition travels as an intent extra under this key so the started activity
                // can read it.
                intent.putExtra("__activity_transition__", transition.id)
                flag.applyTo(intent)
                activity.startActivity(intent)
                // The enter animation and direction are applied after startActivity because they
                // act on the launching activity's pending transition.
                ScreenTransitions.applyEnter(activity, transition)
                ScreenTransitions.applyExit(activity, direction)
            }
        }
    }
}
