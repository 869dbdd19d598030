package unnamed

/**
 * The DONE step's ring (ChatState.ring = OnboardingController.tickCount): one tick every 40 ms (setStep schedules the
 * first) until it is full. The ring's length is not in the code: 100 ticks (4 s) is a placeholder. [kind] is always 0.
 */
class DoneRunnable(val controller: OnboardingController, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        if (controller.currentStep != OnboardingStep.DONE) return Unit
        controller.tickCount++
        controller.notifyState()
        if (controller.tickCount < 100) {
            controller.doneTimer = controller.scheduler.schedule(40L, DoneRunnable(controller, kind))
        }
        return Unit
    }
}
