/*
 * Five data classes carry what each result or speaking screen of the mini flow needs, each holding
 * the IeltsMiniRun beside its test and its attempt or part.
 */
package unnamed

/** A screen of the mini test flow; IeltsMiniNavigator makes its fragment and back-stack tag. */
abstract class IeltsMiniScreen

data class MiniResultScreen(
    val run: IeltsMiniRun,
    val session: IeltsMiniSession,
    val test: IeltsTestEntity,
    val lookedUpWords: List<String>,
) : IeltsMiniScreen()

data class WritingResultScreen(
    val run: IeltsMiniRun,
    val test: IeltsWritingTestEntity,
    val attempt: IeltsWritingAttemptEntity,
) : IeltsMiniScreen()

data class SpeakingSummaryScreen(val run: IeltsMiniRun, val test: SpeakingTest, val part: Int) : IeltsMiniScreen()

/**
 * This has the same fields as SpeakingResultScreen, but as distinct data classes the two never
 * compare equal.
 */
data class SpeakingProcessingScreen(val run: IeltsMiniRun, val test: SpeakingTest, val attemptId: String) : IeltsMiniScreen()

data class SpeakingResultScreen(val run: IeltsMiniRun, val test: SpeakingTest, val attemptId: String) : IeltsMiniScreen()
