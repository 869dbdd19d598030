package unnamed

/** The tips of one IELTS skill, found by the skill's key. */
data class IeltsTipsSkill(val key: String, val points: List<IeltsTipsSection>)
