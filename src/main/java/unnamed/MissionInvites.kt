package unnamed

/** Picks the daily mission the tutor fab invites to: one invite a day, only for an open mission of today. */
object MissionInvites {
    @JvmStatic
    fun isStillOpen(item: MissionItem, today: MissionToday?): Boolean =
        today != null && today.missions.any { it.id == item.id && !it.done }

    @JvmStatic
    fun invite(today: MissionToday?, lastInviteDate: String?, date: String): MissionItem? {
        if (today == null || lastInviteDate == date) {
            return null
        }
        return today.missions.firstOrNull { !it.done }
    }
}
