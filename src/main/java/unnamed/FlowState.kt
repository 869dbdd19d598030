package unnamed

/** The learner's answers so far in the onboarding chat: language, goal, sub-topic, level and favourite topics. */
data class FlowState(
    @JvmField val language: OnboardingLanguage?,
    @JvmField val goal: Goal?,
    @JvmField val topic: OnbSubTopic?,
    @JvmField val level: Topic2?,
    @JvmField val topics: List<OnbTopic>,
) {
    companion object {
        /** A copy with the given answers; each bit of [keep] (1 language ... 16 topics) keeps that answer of [state] instead. */
        @JvmStatic
        fun copy(state: FlowState, language: OnboardingLanguage?, goal: Goal?, topic: OnbSubTopic?, level: Topic2?, topics: List<OnbTopic>?, keep: Int): FlowState =
            FlowState(
                if (keep and 1 != 0) state.language else language,
                if (keep and 2 != 0) state.goal else goal,
                if (keep and 4 != 0) state.topic else topic,
                if (keep and 8 != 0) state.level else level,
                if (keep and 16 != 0) state.topics else topics ?: emptyList(),
            )
    }
}
