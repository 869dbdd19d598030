/*
 * Holds one snapshot of vocabulary counters, including five level counts and a new-items flag.
 */
package unnamed

data class VocabCounts(
    val total: Int,
    val learned: Int,
    val dueNow: Int,
    val lv1: Int,
    val lv2: Int,
    val lv3: Int,
    val lv4: Int,
    val lv5: Int,
    val deep: Int,
    val hasNew: Boolean,
) {
    /**
     * Depends only on learned, so EMPTY gives false.
     */
    val hasStudied: Boolean get() = learned > 0

    companion object {
        val EMPTY = VocabCounts(0, 0, 0, 0, 0, 0, 0, 0, 0, false)
    }
}
