package unnamed

import com.new4english.learnenglish.R

/**
 * One tutor of the onboarding pick screen (OnboardingTutorPickActivity): its persona, its tag (a
 * string template and the argument it takes) and its one-line description. The tutors are the
 * offline roster; their tags and descriptions are not in the code, so each gets the same plain
 * English placeholder (Lead decision 2).
 */
class TutorPickOption(
    @JvmField val persona: TutorPersona,
    @JvmField val tagTemplate: Int,
    @JvmField val tagArg: String,
    @JvmField val tagline: Int,
) {
    companion object {
        fun all(): List<TutorPickOption> = TutorPersona.OFFLINE_ROSTER.map {
            TutorPickOption(it, R.string.onb_tutor_tag, it.name, R.string.onb_tutor_tagline)
        }
    }
}
