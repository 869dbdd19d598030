package unnamed

/**
 * A UI step of the vocab practice session: after [delaySeconds] the tutor's [line] takes the place
 * of the item under [id] (its typing indicator) and is spoken; then the next step may start.
 */
class TutorLineTask(
    val controller: VocabPracticeController,
    val line: TutorLine,
    val delaySeconds: Double,
    val id: String,
) : Function1<Any?, Any?> {
    override fun invoke(done: Any?): Any? {
        controller.runAfterDelay(delaySeconds) {
            controller.replaceItem(id, line)
            controller.onSpeak?.invoke(line.line.text)
            @Suppress("UNCHECKED_CAST")
            (done as () -> Unit).invoke()
        }
        return Unit
    }
}
