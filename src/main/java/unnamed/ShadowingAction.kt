package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** The activity's lazy parts and plain actions; kind picks which. */
class ShadowingAction(val activity: TutorShadowingActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val activity = activity
        return when (kind) {
            0 -> activity
            1 -> TutorTextFactory(activity.getThemedContext())
            // Lines take word taps only while nothing records.
            2 -> !activity.voiceRecorder.isRecording && !activity.getHoldRecorder().isActive
            3 -> activity.revealController.skip()
            4 -> activity.updateRowsPadding()
            6 -> ShadowingTextStyler(activity.getStyle())
            // The word lookup closed: practice goes on where it stood.
            7 -> activity.viewModel.session?.let {
                it.lookupOpen = false
                it.scheduleTimers()
                it.resumePractice()
            }
            8 -> activity.viewModel.player.stop()
            9 -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            // The player started or stopped: the rows show which one plays.
            11 -> activity.adapter.notifyDataSetChanged()
            12 -> HoldRecorder(activity.voiceRecorder)
            else -> Unit
        }
    }
}
