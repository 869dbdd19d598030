package unnamed

/** The vocab tab's stats card modes: memorising (the REMEMBER share of all words) or applying (mastery bars). */
enum class VocabMasteryMode { MEMORIZE, APPLY }

/** One cell of the stats strip: [level]'s [count], out of [total] when shown, [weight] its share of the width. */
class ModeStat(
    @JvmField val level: CognitiveLevel,
    @JvmField val count: Int,
    @JvmField val total: Int?,
    @JvmField val weight: Float,
)
