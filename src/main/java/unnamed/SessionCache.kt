package unnamed

/**
 * Snapshots of test attempts left unfinished in this process, by attempt id; App drops them when the
 * signed-in user changes.
 */
object SessionCache {
    @JvmField val records = LinkedHashMap<Any?, Any?>()

    @JvmStatic
    fun clear() {
        records.clear()
    }
}
