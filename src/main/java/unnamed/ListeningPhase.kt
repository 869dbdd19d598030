package unnamed

/** The phase of an IELTS listening part: the tape playing, answer transfer, checking answers. */
enum class ListeningPhase {
    PLAYING,
    TRANSFER,
    CHECKING,
}
