package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Plays the audio of a line, if it has one. */
class SpeakLineRunnable(val kind: Int, val activity: TutorShadowingActivity, val lineId: String, val text: ShadowingText) : Runnable {
    override fun run() {
        text.audio?.let { activity.playLineAudio(it) }
    }
}
