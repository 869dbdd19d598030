package unnamed

/** The writing dictation's speech-to-text state: an [SttState] phase or a [ListeningEvent] while recording. */
abstract class TimerTick

/** The dictation phases besides recording. */
class SttState private constructor(private val label: String) : TimerTick() {
    override fun toString(): String = label

    companion object {
        @JvmField val IDLE = SttState("IDLE")
        @JvmField val STARTING = SttState("STARTING")
        @JvmField val PROCESSING = SttState("PROCESSING")
    }
}
