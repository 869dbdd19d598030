package unnamed

/** The slot is not posted; [payload] is the reason sent with its "dismissed" event. */
data class DismissDecision(private val reason: String) : FireDecisionPayload() {
    fun payload(): String = reason
}
