package unnamed

/**
 * Runs action [index] of a scripted list for [step] (OnboardingController.runActions), unless a newer run or a reset has
 * bumped the controller's generation since [generation]. A bot line is asked (spoken, then the next action follows
 * through QuestionCallback); a picker is added at once and, as the list's last action, hands the step to the learner.
 * [kind] is always 0.
 */
class StepRunnable(
    val generation: Int,
    val controller: OnboardingController,
    val actions: List<*>,
    val index: Int,
    val step: OnboardingStep,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        if (generation != controller.generation) return Unit
        if (actions[index] is LineItem) {
            controller.askQuestion(actions, index, step, generation)
            return Unit
        }
        controller.addMessage(controller.toMessage(actions[index] as Action))
        if (index == actions.lastIndex) {
            controller.isBusy = false
            controller.setStep(step)
        } else {
            controller.timers.add(controller.scheduler.schedule(0L, StepRunnable(generation, controller, actions, index + 1, step, kind)))
        }
        controller.notifyState()
        return Unit
    }
}
