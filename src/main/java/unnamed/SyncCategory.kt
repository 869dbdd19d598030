package unnamed

/**
 * One sync category as SwitchingProvider lists it for CategoryIndex: its name, whether it is one of the single-record
 * categories (streak, settings, prefs, latest video, review notification: the name of this flag is a guess) and the
 * handler that applies a pulled change (op, payload) and answers whether it was applied.
 */
class SyncCategory(
    @JvmField val category: String,
    @JvmField val singleRecord: Boolean,
    @JvmField val handler: Function2<Any?, Any?, Any?>?,
)
