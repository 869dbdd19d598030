package unnamed

enum class PromptKind {
    INTRO, PLAN_LEAD
}
