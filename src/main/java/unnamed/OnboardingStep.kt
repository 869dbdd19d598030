package unnamed

/**
 * The steps of the onboarding chat, in the order it asks them: language, goal, the goal's sub-topic,
 * level, favourite topics, then done (the summary). [index] is the step's position, sent with its answers.
 */
enum class OnboardingStep(@JvmField val index: Int) { LANG(0), GOAL(1), SUB(2), LEVEL(3), TOPIC(4), DONE(5) }
