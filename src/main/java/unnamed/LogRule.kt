package unnamed

/** A lowest Android log priority (android.util.Log.VERBOSE = 2, DEBUG = 3, ...). */
class LogRule(@JvmField val minPriority: Int) {
    fun allows(priority: Int): Boolean = priority >= minPriority
}
