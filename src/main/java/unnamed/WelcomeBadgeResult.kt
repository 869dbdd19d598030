package unnamed

/** The answer of the mission welcome-badge report (ListeningBranchFunction 13), read by BadgeCallbackFunction. */
data class WelcomeBadgeResult(val awarded: Boolean, val badge: MissionBadge?, val merged: Boolean)
