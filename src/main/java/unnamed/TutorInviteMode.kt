package unnamed

/** Prompt state of the tutor fab inviting to one exercise mode; stage is the mode index. */
data class TutorInviteMode(val stage: Int, val exerciseType: ExerciseType) : AppUtils4()
