package unnamed

/**
 * Decides a due auto slot. Auto delivery or pushes switched off, the app in front or left less than
 * backgroundCooldownMin ago, or a priority notification less than priorityCooldownMin ago dismiss it;
 * outside the delivery window it is dropped without an event; otherwise it is posted.
 */
object FireGate {
    fun decide(input: SlotInput): FireDecisionPayload {
        val minute = 60_000L
        return when {
            !input.autoEnabled -> DismissDecision("auto_disabled")
            !input.pushAllowed -> DismissDecision("push_disabled")
            input.minuteOfDay < input.windowStart * 60 || input.minuteOfDay > input.windowEnd * 60 ->
                FireDecisionPayload.HOLD
            input.inForeground -> DismissDecision("opened_recently")
            input.lastBackgroundAt > 0 &&
                input.nowMs - input.lastBackgroundAt < input.backgroundCooldownMin * minute ->
                DismissDecision("opened_recently")
            input.lastPriorityAt > 0 &&
                input.nowMs - input.lastPriorityAt < input.priorityCooldownMin * minute ->
                DismissDecision("priority_received")
            else -> FireDecisionPayload.PRIMARY
        }
    }
}
