package unnamed

/** Which AI tutor history a review screen shows: questions and answers, shadowing or free talk. */
enum class TutorHistoryKind {
    QA,
    SHD,
    FREETALK,
}
