package unnamed

/** Where the IELTS writing review's submit stands: ready to send, in flight, or failed. */
enum class ReviewStatus {
    READY,
    SUBMITTING,
    ERROR,
}
