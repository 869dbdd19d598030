package unnamed

/** Kind 0 of [AudioClickListener], whose target (QuizStateHolder.onAnswerChanged) no file of the tree declares, moved out whole; no caller builds this kind. */
internal object AudioClickListenerCases {
    internal fun AudioClickListener.audioClickListenerCase0() {
        ((firstArg as IeltsPassageRenderer).quizState as QuizStateHolder).onAnswerChanged(
                secondArg as String,
                (thirdArg as SpeakingSegment.Text).text
            )
    }
}
