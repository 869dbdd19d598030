package unnamed

/**
 * What follows a spoken bot line (OnboardingController.askQuestion; LambdaDispatch kind 9 passes the pause: 0 when
 * skipped, 500 ms after the speech ended, 1500 ms otherwise): the next action of the list after that pause, or, after
 * the list's last action, the step itself. Nothing happens once the controller's generation has moved on.
 */
class QuestionCallback(
    val generation: Int,
    val controller: OnboardingController,
    val isLast: Boolean,
    val step: OnboardingStep,
    val actions: List<*>,
    val index: Int,
) {
    fun invoke(delayMs: Long) {
        if (generation != controller.generation) return
        if (isLast) {
            controller.isBusy = false
            controller.setStep(step)
            controller.notifyState()
        } else {
            controller.timers.add(controller.scheduler.schedule(delayMs, StepRunnable(generation, controller, actions, index + 1, step, 0)))
        }
    }
}
