package unnamed

/** The free-use counts of a writing or speaking bank, as the server reports them (Converter3.mapStats). */
data class Quota(
    val freeLimit: Int,
    val used: Int,
    val master: Boolean,
    val dailyLimit: Int,
    val usedToday: Int,
)
