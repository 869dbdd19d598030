package unnamed

/** What practice sessions remember per user (a blank user is "guest"), read and written under [lock]. */
class PracticeStore {
    val lock = Any()
    private val progress = HashMap<String, PracticeProgress>()

    fun progressFor(userId: String): PracticeProgress? = progress[userId]

    fun save(userId: String, value: PracticeProgress) {
        progress[userId] = value
    }
}

/** Whether the user's next practice is still their first one (it opens with the full intro). */
data class PracticeProgress(val firstPractice: Boolean)
