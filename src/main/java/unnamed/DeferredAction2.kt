package unnamed

/**
 * Deferred work chosen by [kind]. Kind 4 (OnboardingController.askQuestion, 300 ms after a bot line is added; [first]
 * the controller, [second] its generation then, [third] the message, [fourth] its OptionMessage): the line is said, its
 * text revealed and the chat goes on when the speech ends (the speaker's callback) or, as a fallback, when [stepTimer]
 * fires. Nothing happens once the generation has moved on or the line was skipped. Speeds are not in the code: the
 * text reveals at 35 ms a character and the fallback waits the audio's length plus 1 s (placeholders). Kind 2
 * (IeltsWritingTaskFragment's tool chain; [first] the chain's handlers, [second] this step's index, [third] the tool,
 * [fourth] the tool's action): hands the tool to the next handler, or runs the action after the last one.
 */
class DeferredAction2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            4 -> {
                val controller = first as OnboardingController
                val generation = second as Int
                val message = third as Message2
                val line = (fourth as OptionMessage).line
                // A skip while the line was still preparing (cancelPending cleared it) leaves it unsaid.
                if (generation != controller.generation || controller.preparingMessageId != message.id) return Unit
                controller.preparingMessageId = null
                val speechMs = if (line.audioRes != 0) controller.host?.play(line.audioRes) ?: -1 else -1
                val textMs = line.text.length * 35L
                controller.pendingSpeech = Reveal(message.id, generation, textMs, maxOf(speechMs, 0).toLong())
                val waitMs = if (speechMs >= 0) speechMs + 1000L else textMs
                controller.stepTimer = controller.scheduler.schedule(waitMs, object : Function0<Any?> {
                    override fun invoke(): Any {
                        if (generation == controller.generation) controller.cancelPending(speechMs < 0, false)
                        return Unit
                    }
                })
                controller.notifyState()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val handlers = first as List<ResultCallback19>
                val next = (second as Int) + 1
                if (next < handlers.size) {
                    handlers[next].onResult(third as OfferLink, DeferredAction2(handlers, next, third, fourth, 2))
                } else {
                    (fourth as Function0<*>).invoke()
                }
            }
            else -> throw IllegalArgumentException("DeferredAction2 kind $kind")
        }
        return Unit
    }
}
