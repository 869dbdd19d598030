package app.luckywheel

/** The kind of a lucky-wheel mission (LuckyWheelMission.type): the words, exercises, and reading-and-listening missions. */
enum class LuckyWheelMissionType {
    LEARN_VOCABULARY,
    COMPLETE_EXERCISES,
    MIXED_TASKS
}
