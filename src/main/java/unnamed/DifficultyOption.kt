package unnamed

/** One difficulty choice of the free talk create flow: its key, the turn limit and the CEFR level the bootstrap gives it. */
data class DifficultyOption(
    @JvmField val key: DifficultyKey,
    @JvmField val maxTurns: Int?,
    @JvmField val cefr: String?,
)
