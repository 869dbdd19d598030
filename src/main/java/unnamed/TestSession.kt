package unnamed

import java.io.Serializable

/** A speaking test with its past sessions, as ResponseMapper kind 13 builds it from getTestDetail. */
data class TestSession(val test: SpeakingTest, val history: List<Attachment>) : Serializable
