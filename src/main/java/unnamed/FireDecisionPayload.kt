package unnamed

/** What NotiOrchFireReceiver does with a due slot: post it, drop it quietly, or record a [DismissDecision]. */
sealed class FireDecisionPayload {
    data object PRIMARY : FireDecisionPayload()

    data object HOLD : FireDecisionPayload()
}
