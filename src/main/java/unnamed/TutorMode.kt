package unnamed

enum class TutorMode {
    FREETALK, SHADOWING
}
