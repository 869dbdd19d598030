package unnamed

/**
 * Danh sách badge Mission của user.
 */
data class MissionBadgeList(
    val totalSets: Int,
    val badges: List<MissionBadge>,
    val merged: Boolean = false,
) {

    private class BadgeMilestoneDescComparator : Comparator<MissionBadge> {
        override fun compare(o1: MissionBadge, o2: MissionBadge) = compareValues(o2.milestone, o1.milestone)
    }

    private class BadgeMilestoneAscComparator : Comparator<MissionBadge> {
        override fun compare(o1: MissionBadge, o2: MissionBadge) = compareValues(o1.milestone, o2.milestone)
    }

    /** Số badge đã mở khoá. */
    val earnedCount: Int get() = badges.count { it.earned }

    /**
     * Tối đa [COLLECTION_SLOTS] ô của lưới Mission, theo thứ tự hiển thị: trước hết các ô
     * CHƯA đạt (mốc thấp trước), sau đó các badge đã mở khoá (mốc cao trước).
     */
    fun collectionSlots(): List<MissionBadge> {
        // Earned badges are picked first and can take all five slots, highest milestone first.
        val earnedTop = badges
            .filter { it.earned }
            .sortedWith(BadgeMilestoneDescComparator())
            .take(COLLECTION_SLOTS) // mốc cao trước
        // Locked badges fill only the slots earned ones left. For example, 3 earned leave 2, and 5
        // earned leave none.
        val locked = badges
            .filter { !it.earned }
            .sortedWith(BadgeMilestoneAscComparator())
            .take(COLLECTION_SLOTS - earnedTop.size) // lấp các ô còn lại
        // Locked badges come first in the result even though earned ones were selected first.
        return locked + earnedTop
    }

    private companion object {
        /** Số ô của lưới Mission. */
        const val COLLECTION_SLOTS = 5
    }
}
