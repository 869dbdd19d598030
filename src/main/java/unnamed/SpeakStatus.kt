package unnamed

/** How the server took a vocab practice answer: graded, or not heard and to be given again. */
enum class SpeakStatus {
    GRADED, RETRY_INPUT
}
