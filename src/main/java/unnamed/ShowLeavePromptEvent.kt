package unnamed

/** Asks the tutor shadowing screen to show its leave prompt of [type]. */
data class ShowLeavePromptEvent(val type: LeavePromptType)
