package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import com.new4english.learnenglish.R

/** Callbacks of the activity's views and recorder; kind picks which, value is what the source delivers. */
class ShadowingCallback(val activity: TutorShadowingActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> activity.handle(ShadowingChangedEvent)
            2 -> activity.onCloseRequested()
            3 -> {
                activity.stopVoiceRecording()
                activity.viewModel.session?.submitRecording(value as ByteArray)
            }
            4 -> {
                activity.stopVoiceRecording()
                activity.viewModel.session?.stopRecording()
                activity.showToast(activity.getString(R.string.tutor_error_message))
            }
            // The keyboard opened: the last row stays in sight.
            10 -> if (value == true) activity.scrollToBottom(false)
        }
    }
}
