package unnamed

/** A screen that names itself for analytics (the name ScreenTracker also stands for a Firebase measurement task). */
interface ScreenNameProvider {
    fun getScreenName(): String
}
