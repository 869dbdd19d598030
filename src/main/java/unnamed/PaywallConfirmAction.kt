/*
 * Handles the paywall's primary button by marking the prompt confirmed, logging a primary click
 * and clearing the view model's pending prompt. It then opens login for a guest; otherwise it
 * starts the upgrade watcher and launches the purchase screen.
 */
package unnamed

import android.content.Intent
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import kotlin.jvm.internal.Ref
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** The primary button of a paywall: a guest goes to log in, anyone else to the upgrade screen, watched for the outcome. */
class PaywallConfirmAction(
    val confirmed: Ref.BooleanRef,
    val secondaryChosen: Ref.BooleanRef,
    val reason: ScreenEvent,
    val guest: Boolean,
    val activity: TutorShadowingActivity,
) : () -> Any? {
    override fun invoke(): Any? {
        // A dismiss action given this same flag returns early once it is true, so the session is
        // not reset after a confirm.
        confirmed.element = true
        TutorEventLogger.logPopupClick(reason, "tutor_shadowing_entry", "primary", ExerciseType.SHADOWING)
        val activity = activity
        activity.viewModel.pendingPrompt = null
        if (guest) {
            activity.pendingLogin = true
            activity.startActivity(Intent(activity, LoginActivityNew::class.java))
        } else {
            activity.upgradeWatcher.start()
            activity.resultLauncher.launch(PurchaseActivity.createIntent(activity, PlanType.MASTER, "tutor_shadowing"))
        }
        return Unit
    }
}
