package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity

/**
 * The answer to the LANG step, 350 ms after the learner picked [language] (QuestionClickListener kind 20, which shows
 * the pick at once through the controller's pendingText): unless the generation moved on since [generation] or the
 * step changed, the language becomes the answer, its label goes out as the learner's bubble and the chat moves on
 * (showStep); the pick is then no longer pending.
 */
class LanguageReplyTask(
    val generation: Int,
    val controller: OnboardingController,
    val language: OnboardingLanguage,
    val activity: OnboardingChatActivity,
) : Function0<Any?> {
    override fun invoke(): Any {
        if (generation != controller.generation || controller.currentStep != OnboardingStep.LANG) return Unit
        val changed = controller.effectiveState().language?.id != language.id
        // keep = 30 keeps the goal, sub-topic, level and topics.
        controller.flowState = FlowState.copy(controller.flowState, language, null, null, null, null, 30)
        controller.pendingText = null
        controller.showStep(OnboardingStep.LANG, activity.itemText(OnboardingStep.LANG, controller.flowState) ?: "", changed)
        return Unit
    }
}
