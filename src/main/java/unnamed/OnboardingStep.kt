package unnamed

/** The steps of the onboarding chat, in the order it asks them: language, goal, major, level, topics, then the subscription offer. */
enum class OnboardingStep { LANG, GOAL, MAJOR, LEVEL, TOPICS, SUB }
