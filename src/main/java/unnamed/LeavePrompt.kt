package unnamed

/** The leave prompt of the tutor shadowing screen while it is open, kept so it shows again after recreation. */
data class LeavePrompt(val type: LeavePromptType)
