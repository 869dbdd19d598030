/*
 * Shows a full-screen rating prompt, records whether the user chose to rate, and on dismissal
 * either starts the Play in-app review flow or only tells the host that the prompt is finished.
 * Button clicks go through recordChoice, which keeps the first answer and dismisses. onDismiss
 * then reads userChoice and the "source" and "from_quiz_result" arguments to decide what happens
 * next. A show event is logged once per dialog, with that flag kept across recreation in the saved
 * state. A dismiss event is logged only when no button was pressed.
 */
package unnamed

import timber.log.Timber
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity

class RatingPromptDialog : DialogFragment() {

    /**
     * Stays null until a button is pressed: true means Rate, and false means Close or Later.
     */
    @JvmField
    var userChoice: Boolean? = null

    /**
     * Guards the show event, because onStart runs again every time the dialog returns to the
     * foreground.
     */
    @JvmField
    var loggedShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogQuizExit)
        // A recreated dialog reads back the flag saved in onSaveInstanceState, so it does not log
        // the show event again. A fresh dialog starts at false.
        loggedShown = savedInstanceState?.getBoolean(KEY_SHOWN_LOGGED, false) == true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // The window fills the screen with a transparent background, so the inflated layout
        // decides what is visible.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_rating_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.root).setOnClickListener { /* consume */ }
        // Close and Later both record false; only Rate records true.
        view.findViewById<View>(R.id.btnClose).setClickAction { recordChoice(false) }
        view.findViewById<View>(R.id.btnLater).setClickAction { recordChoice(false) }
        view.findViewById<View>(R.id.btnRate).setClickAction { recordChoice(true) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            try {
                // On API 31 (S) and up the window gets a blur behind and a lighter 0.40 dim. Older
                // versions get only a 0.50 dim. Any error here is swallowed, so the dialog still
                // shows without the effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                    BlurEffectFactory.applyBlur(window)
                    window.attributes = window.attributes.apply { dimAmount = 0.40f }
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.attributes = window.attributes.apply { dimAmount = 0.50f }
                }
            } catch (_: Throwable) { /* ignore */ }
        }
        if (!loggedShown) {
            loggedShown = true
            AppEventTracker.logPopupShow(
                popupType = "system",
                popupId = "rating",
                source = arguments?.getString("source")
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SHOWN_LOGGED, loggedShown)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val hostActivity = activity
        // A dismiss caused by a configuration change, such as rotation, is skipped: no event is
        // logged and no review flow starts while the dialog is recreated.
        if (hostActivity != null && hostActivity.isChangingConfigurations) return
        if (userChoice == null) {
            AppEventTracker.logPopupDismiss("system", "rating", arguments?.getString("source"))
        }
        // If the activity does not implement RatingPromptListener, nothing more happens, but the
        // dismiss event above has already been logged.
        val listener = activity as? RatingPromptListener ?: return
        // Both a "later" answer and no answer at all give false here.
        val choice = userChoice == true
        val fromQuiz = arguments?.getBoolean("from_quiz_result") == true
        val host = listener as HostActivity

        if (choice) {
            // On acceptance the host is called first. Then a fixed version string is written under
            // "rating_prompt_rated_version" with apply, which saves asynchronously.
            host.onRatingAccepted()
            // Remember which app version was rated.
            (AppPreferences.getInstance().editor as SharedPreferences.Editor)
                .putString("rating_prompt_rated_version", "10.4.30")
                .apply()

            // Notifies the host only when opened from a quiz result. It runs once, whether the
            // review request succeeds, fails or throws.
            val finishAction = {
                if (fromQuiz) host.notifyRatingQuizFinished()
            }

            try {
                val appContext: Context = host.applicationContext ?: host
                val reviewManager: ReviewManager = ReviewManagerFactory.create(appContext)
                // The request is asynchronous. finishAction runs when the launched flow completes,
                // whatever its outcome.
                reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(host, task.result)
                            .addOnCompleteListener { finishAction() }
                    } else {
                        finishAction()
                    }
                }
            } catch (ex: Exception) {
                // An exception while creating the manager or requesting the flow is logged, and
                // quiz callers are still notified.
                Timber.Forest.e(ex, "launchInAppReview failed")
                finishAction()
            }
        } else if (fromQuiz) {
            host.notifyRatingQuizFinished()
        }
    }

    fun recordChoice(confirm: Boolean) {
        // Only the first answer counts. For example, tapping Rate after Close, before the dismiss
        // finishes, returns without a second click event or dismiss.
        if (userChoice != null) return
        userChoice = confirm
        AppEventTracker.logPopupClick(
            popupType = "system",
            popupId = "rating",
            source = arguments?.getString("source"),
            action = if (confirm) "rate" else "later"
        )
        // Dismisses even after state has been saved. onDismiss then acts on the choice set just
        // above.
        dismissAllowingStateLoss()
    }

    private companion object {
        const val KEY_SHOWN_LOGGED = "shown_logged"
    }
}
