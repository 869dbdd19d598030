package unnamed

/** The pronunciation sheet's speaking snapshot: the attempt's stage and the idle prompt shown under it. */
data class PronSpeakingState(val stage: PronStage = PronStage.LISTENING, val nudge: PronNudge? = null)

enum class PronStage { LISTENING, SCORING }

/** An idle prompt on the pronunciation sheet: the plain nudge ([NudgeKind]) or a line the tutor says ([LineValue]). */
abstract class PronNudge

object NudgeKind : PronNudge()

/** A line the tutor says: its text, and the audio that speaks it when there is one. */
data class TextLine(val text: String, val audioUrl: String?)
