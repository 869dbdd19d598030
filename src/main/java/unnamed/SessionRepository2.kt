package unnamed

/** The tutor's store of shadowing sessions kept for later; the shadowing view model clears the expired ones when it starts. */
interface SessionRepository2 {
    fun clearExpired()
}
