package unnamed

/** The IELTS mini screen's note on one skill: a title, a body and its stats (literal value, label resource). */
data class SkillNote(val titleRes: Int, val bodyRes: Int, val stats: List<Pair<String, Int>>)
