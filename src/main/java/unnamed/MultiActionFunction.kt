package unnamed


import com.evvotec.englisheveryday.domain_refactor.model.tutor.VocabPracticeFailure

import java.util.ArrayList

/** One-argument callback whose action is chosen by [caseIndex]; the four captured values are per case. */
class MultiActionFunction : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke. Any value above 8 runs the last branch.
     */
    val caseIndex: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(caseIndex: Int, firstArg: Any?, fourthArg: Any?, secondArg: String?, thirdArg: String?) {
        // The parameter order here is caseIndex, firstArg, fourthArg, secondArg, thirdArg, so
        // positional arguments must follow it, not the field order.
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.fourthArg = fourthArg
    }

    /**
     * Always case 5. thirdArg holds the voice and fourthArg the session, as invoke case 5 reads
     * them.
     */
    constructor(firstArg: TutorShadowingViewModel?, secondArg: String?, fourthArg: TutorShadowingSession?, thirdArg: String?) {
        this.caseIndex = 5
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.thirdArg = thirdArg
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * thirdArg comes before secondArg in this overload's parameters.
     */
    constructor(firstArg: Any?, thirdArg: Any?, secondArg: String?, fourthArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // These kinds name classes that no file of the tree declares, and no caller builds them:
            // moved to MultiActionFunctionCases, nothing runs here. Kind 3 (the D1 onboarding hand-off, built only by
            // OnboardingChatBinderCases) and kind 5 (the shadowing settings
            // result on the fuller shadowing session, built only by DispatchAction kind 25) too.
            0, 1, 2, 3, 4, 5, 6 -> return Unit
            7 -> {
                val controller = firstArg as VocabPracticeController
                val pendingId = secondArg as String?
                val error = thirdArg as Throwable?
                val removedIds = fourthArg as ArrayList<String>

                val done = p1 as () -> Unit
                // When the controller is finished, nothing runs and done is not invoked.
                if (!controller.isFinished) {
                    controller.removePending(pendingId)
                    val failure = error as? VocabPracticeFailure
                    // NotFound and WordUnavailable skip the item without showing an error. Every
                    // other path needs a non-null error, or error!! throws.
                    if (failure == VocabPracticeFailure.NotFound || failure == VocabPracticeFailure.WordUnavailable) {
                        controller.skipCurrent()
                    } else {
                        // Drops queued items whose wordId is in removedIds.
                        if (failure is VocabPracticeFailure.QuotaExhausted) {
                            val queue = controller.queue
                            val remaining = ArrayList<Any>()
                            for (item in queue) {
                                if (!removedIds.contains((item as VocabPracticeWord).wordId)) {
                                    remaining.add(item)
                                }
                            }
                            // The queue is replaced and listeners notified only when something was
                            // removed. With 5 items and 2 ids matching, 3 remain and the update
                            // runs.
                            if (remaining.size != controller.queue.size) {
                                controller.queue = remaining
                                controller.onQueueChanged()
                            }
                        }
                        controller.showError(error!!) { controller.skipCurrent() }
                    }
                    done.invoke()
                }
                return Unit
            }
            8 -> {
                val controller = firstArg as VocabPracticeController
                val pendingId = secondArg as String?
                val error = thirdArg as Throwable?
                val retry = fourthArg as Function2<*, *, *>?

                val done = p1 as () -> Unit
                // Unlike case 7, this runs even when the controller is finished.
                controller.removePending(pendingId)
                controller.showError(error!!) { if (retry != null) controller.fetchBatch(pendingId ?: "", retry) }
                done.invoke()
                return Unit
            }
            else -> {
                val controller = firstArg as VocabPracticeController

                val result = thirdArg as SuccessOrFailure?
                val requestId = secondArg as String?
                val request = fourthArg as VocabPracticeAnswerRequest?

                val done = p1 as () -> Unit
                // Covers caseIndex 9 and any higher value. done is handed to the task rather than
                // invoked here.
                // The answer is handled at once (this step already holds the UI queue; queueing it
                // behind itself would wait for ever): TutorTaskAction's graded-answer branch.
                TutorTaskAction(result, { done() }, controller, requestId, request).invoke()
                return Unit
            }
        }
    }

}
