package unnamed

import kotlin.jvm.internal.Ref
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/**
 * Buttons of the leave prompt. On P1 the primary button (kind 0) goes on practising; every other
 * button leaves the session (P2's primary keeps it for later on the server).
 */
class PromptDialogAction(val handled: Ref.BooleanRef, val source: String, val activity: TutorShadowingActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        handled.element = true
        TutorEventLogger.logSystemPopupClick(source, "tutor_shadowing_entry", if (kind == 0) "primary" else "secondary")
        val viewModel = activity.viewModel
        viewModel.pendingPrompt = null
        val session = viewModel.session ?: return Unit
        session.leavePromptShown = false
        if (kind == 0 && source == "tutor_p1") {
            session.scheduleTimers()
            session.resumePractice()
        } else {
            session.leave()
        }
        return Unit
    }
}
