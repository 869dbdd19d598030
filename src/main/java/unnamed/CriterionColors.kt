package unnamed

/** Colours of an IELTS criterion label (TutorUi.criterionColors): its background and its accent. */
data class CriterionColors(val background: Int, val accent: Int)
