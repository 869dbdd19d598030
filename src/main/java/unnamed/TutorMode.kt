package unnamed

/** The tutor's practice mode as analytics names it. */
enum class TutorMode(val wire: String) {
    FREETALK("freetalk"),
    SHADOWING("shadowing")
}
