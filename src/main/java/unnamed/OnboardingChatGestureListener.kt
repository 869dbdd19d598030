package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity

/**
 * Taps on the onboarding chat list: a tap while the tutor's line is being prepared or spoken stops the speech and lets the
 * chat go on at once (the same steps as DispatchLambda2 kind 2: stop the player, drop the pending line, publish the state).
 */
class OnboardingChatGestureListener(val binding: OnboardingChatBinding, val activity: OnboardingChatActivity) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val controller = activity.viewModel.controller
        if (controller.pendingSpeech == null && controller.preparingMessageId == null) return false
        activity.viewModel.speechPlayer.stopPlayback(false)
        controller.pendingMessageId = null
        controller.cancelPending(false, true)
        controller.notifyState()
        return true
    }
}
