/*
 * Runs when the leave prompt closes without a button and treats that close as a choice to keep
 * practising. The handled flag is of the same kind that PromptDialogAction sets, so a button
 * handles the prompt only once.
 */
package unnamed

import kotlin.jvm.internal.Ref
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** The leave prompt closed without a button: it counts as going on practising. */
class PromptDismissAction(
    val handled: Ref.BooleanRef,
    val source: String,
    val activity: TutorShadowingActivity,
    val dialog: TutorDialog,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // This runs before the handled check, so the reference clears on every close.
        if (activity.activeDialog === dialog) activity.activeDialog = null
        if (handled.element) return Unit
        handled.element = true
        TutorEventLogger.logSystemPopupDismiss(source, "tutor_shadowing_entry")
        activity.viewModel.pendingPrompt = null
        activity.viewModel.session?.let {
            it.leavePromptShown = false
            it.scheduleTimers()
            it.resumePractice()
        }
        return Unit
    }
}
