package unnamed

/**
 * Deferred work chosen by [kind]. Kind 4 (OnboardingController.askQuestion, 300 ms after a bot line is added; [first]
 * the controller, [second] its generation then, [third] the message, [fourth] its OptionMessage): the line is said, its
 * text revealed and the chat goes on when the speech ends (the speaker's callback) or, as a fallback, when [stepTimer]
 * fires. Nothing happens once the generation has moved on or the line was skipped. Speeds are not in the code: the
 * text reveals at 35 ms a character and the fallback waits the audio's length plus 1 s (placeholders). No other kind is
 * built in the tree.
 */
class DeferredAction2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : NoArgSupplier {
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
                controller.stepTimer = controller.scheduler.schedule(waitMs, object : NoArgSupplier {
                    override fun invoke(): Any {
                        if (generation == controller.generation) controller.cancelPending(speechMs < 0, false)
                        return Unit
                    }
                })
                controller.notifyState()
            }
            else -> throw IllegalArgumentException("DeferredAction2 kind $kind")
        }
        return Unit
    }
}
