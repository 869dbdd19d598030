package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** kind 0 resolves a string resource; kind 1 hears that a line was fully revealed, and the user's turn begins. */
class ShadowingFunction(val activity: TutorShadowingActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val activity = activity
        if (kind == 0) return activity.getString(value as Int)
        val session = activity.viewModel.session ?: return Unit
        val practice = session.practice
        if (practice != null && practice.step == PracticeStep.MODEL_READING) {
            session.turnPhase = TurnPhase.TURN_LEAD
            practice.step = PracticeStep.AWAITING_USER
        }
        activity.renderSheet(false)
        return Unit
    }
}
