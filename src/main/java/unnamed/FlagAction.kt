package unnamed

import kotlin.jvm.internal.Ref

/** The secondary button of a paywall: it notes the choice; the dismiss that follows acts on it. */
class FlagAction(val kind: Int, val flag: Ref.BooleanRef, val reason: ScreenEvent) : () -> Any? {
    override fun invoke(): Any? {
        flag.element = true
        TutorEventLogger.logPopupClick(reason, "tutor_shadowing_entry", "secondary", ExerciseType.SHADOWING)
        return Unit
    }
}
