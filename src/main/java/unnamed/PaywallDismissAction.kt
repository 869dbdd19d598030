/*
 * Runs when the paywall closes and forgets the dialog if it is still the active one. Unless the
 * primary button was pressed, it logs a dismiss, clears the pending prompt and, when a session
 * exists, its waiting and pending state, then resumes practice.
 */
package unnamed

import kotlin.jvm.internal.Ref
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** A paywall closed without going to upgrade or log in: the session stops waiting for it and goes on. */
class PaywallDismissAction(
    val secondaryChosen: Ref.BooleanRef,
    val reason: ScreenEvent,
    val activity: TutorShadowingActivity,
    val dialog: TutorDialog,
    val confirmed: Ref.BooleanRef,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // This runs even after a confirm, but only when no other dialog has replaced this one.
        if (activity.activeDialog === dialog) activity.activeDialog = null
        if (confirmed.element) return Unit
        if (!secondaryChosen.element) TutorEventLogger.logPopupDismiss(reason, "tutor_shadowing_entry", ExerciseType.SHADOWING)
        activity.viewModel.pendingPrompt = null
        activity.viewModel.session?.let {
            it.awaitingUpgrade = false
            it.awaitingLogin = false
            it.upgradePromptShown = false
            it.pendingPaywall = null
            it.pendingUpgradeAction = null
            it.pendingRecording = null
            it.resumePractice()
        }
        return Unit
    }
}
