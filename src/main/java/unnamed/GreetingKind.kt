package unnamed

enum class GreetingKind {
    INTRO, LEAD
}
