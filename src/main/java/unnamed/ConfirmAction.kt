package unnamed

import android.content.SharedPreferences
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/**
 * Confirm buttons of the activity's dialogs: kind 25 applies a voice or explanation-language change
 * (the settings are saved and the session starts over with them), kind 24 asks for the mic once the
 * user allowed it.
 */
class ConfirmAction private constructor(
    val kind: Int,
    val activity: TutorShadowingActivity,
    val voice: String?,
    val explainLang: String?,
    val prefs: SharedPreferences?,
    val action: (() -> Unit)?,
) : () -> Any? {
    constructor(kind: Int, activity: TutorShadowingActivity, voice: String?, explainLang: String?) :
        this(kind, activity, voice, explainLang, null, null)

    constructor(kind: Int, prefs: SharedPreferences, activity: TutorShadowingActivity, action: () -> Unit) :
        this(kind, activity, null, null, prefs, action)

    override fun invoke(): Any? {
        val activity = activity
        if (kind == 24) {
            prefs?.edit()?.putBoolean("mic_permission_asked", true)?.apply()
            activity.pendingMicAction = action
            activity.micPermissionLauncher.launch("android.permission.RECORD_AUDIO")
        } else {
            // With no session, nothing is logged and nothing changes.
            if (activity.viewModel.session == null) return Unit
            voice?.let { TutorEventLogger.logSettingChange("voice", it) }
            explainLang?.let { TutorEventLogger.logSettingChange("explain_lang", it) }
            activity.viewModel.applySettings(voice, explainLang)
        }
        return Unit
    }
}
