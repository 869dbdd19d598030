package unnamed

import android.content.SharedPreferences
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/**
 * Confirm buttons of the activity's dialogs: kind 25 applies a reset option (the settings changed,
 * the session starts over), kind 24 asks for the mic once the user allowed it.
 */
class ConfirmAction private constructor(
    val kind: Int,
    val activity: TutorShadowingActivity,
    val optionId: String?,
    val optionLabel: String?,
    val prefs: SharedPreferences?,
    val action: (() -> Unit)?,
) : () -> Any? {
    constructor(kind: Int, activity: TutorShadowingActivity, optionId: String, optionLabel: String) :
        this(kind, activity, optionId, optionLabel, null, null)

    constructor(kind: Int, prefs: SharedPreferences, activity: TutorShadowingActivity, action: () -> Unit) :
        this(kind, activity, null, null, prefs, action)

    override fun invoke(): Any? {
        val activity = activity
        if (kind == 24) {
            prefs?.edit()?.putBoolean("mic_permission_asked", true)?.apply()
            activity.pendingMicAction = action
            activity.micPermissionLauncher.launch("android.permission.RECORD_AUDIO")
        } else {
            activity.viewModel.settingsChanged = true
            activity.viewModel.session?.start()
        }
        return Unit
    }
}
