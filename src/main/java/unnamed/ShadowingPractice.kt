package unnamed

/** Where practice stands: the line index, the step on it, and the rows already tried. */
class ShadowingPractice(val session: TutorShadowingSession) {
    var index = 0
    var step = PracticeStep.IDLE
    val attemptedIds = LinkedHashSet<String>()

    /** Shows the line at index for model reading, or ends practice after the last line. */
    fun advance() {
        val lines = session.script?.userLines ?: emptyList()
        if (index >= lines.size) {
            session.finish(true)
            return
        }
        step = PracticeStep.MODEL_READING
        session.turnPhase = TurnPhase.MODEL
        session.showLine(index, lines[index])
    }
}
