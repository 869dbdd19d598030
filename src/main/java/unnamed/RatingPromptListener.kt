package unnamed

/** What RatingPromptDialog tells its host screen (HostActivity) when it closes. */
interface RatingPromptListener {
    /** The user chose to rate the app. */
    fun onRatingAccepted()

    /** The prompt opened from a quiz result has finished; the result screen goes on. */
    fun notifyRatingQuizFinished()
}
