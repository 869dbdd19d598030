package unnamed

import android.view.View
import android.view.ViewGroup
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity

/** Click handler for the tutor screen's controls; [action] selects the control (0 send, 1 the mic, 2 cancel recording,
 * 3 the plus button's practice modes, 5 back, 6 More). Actions 4, 7, 8 and 9 (reset, voice picker, message audio) are
 * in TutorClickListenerCases: the screen has no such controls. */
class TutorClickListener(val activity: TutorActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val speech = activity.speechRecorder
                // While recording, this tap ends the recording, which is sent as a voice message; the typed
                // message is not sent.
                if (speech.isRecording) {
                    speech.finish()
                } else {
                    activity.sendTypedMessage()
                }
            }
            1 -> activity.requestMicPermission(activity.pendingRedirect)
            2 -> activity.cancelRecordingSession()
            3 -> {
                val state = activity.getTutorViewModel().currentRequest

                if (state != null) {
                    // The flag is set in memory (nothing stores it: the server's settings carry it).
                    if (!state.settings.plusTooltipSeen) {
                        state.applySettings(state.settings.copy(plusTooltipSeen = true))
                    }

                    // The sheet of practice modes opens over the chat (the built screen has no idle greeting that
                    // shows them in place).
                    activity.hideKeyboard()

                    val root = activity.binding.root.rootView
                        .findViewById<View>(android.R.id.content) as? ViewGroup

                    root?.let { container ->
                        val rootHeight = container.height

                        val actionParent = activity.binding.tutorBtnPlus.parent as View
                        val contentView = activity.findViewById<View>(android.R.id.content)

                        val parentLocationArray = IntArray(2)
                        actionParent.getLocationInWindow(parentLocationArray)

                        val contentLocationArray = IntArray(2)
                        contentView.getLocationInWindow(contentLocationArray)

                        // Distance from the content top to the action bar's parent.
                        // visibleViewBottom is the height below it, e.g. root 2000 px with
                        // relativeY 1700 gives 300, so the sheet starts 8 dp plus 300 px from
                        // the bottom.
                        val relativeY = parentLocationArray[1] - contentLocationArray[1]

                        val visibleViewBottom = rootHeight - relativeY

                        val topMargin = activity.uiTheme.dpToPx(8f) + visibleViewBottom

                        // No practice row: the greeting's vocabulary practice is not built on this screen.
                        val sheet = TypedHolder(
                            container,
                            activity.uiTheme,
                            topMargin,
                            null,
                            TutorActionHandler(state, 1)
                        )

                        val overlay = sheet.tertiary as View
                        // The overlay is added and faded in over 180 ms only when it is not
                        // already attached.
                        if (overlay.parent == null) {
                            container.addView(
                                overlay,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            overlay.alpha = 0f
                            overlay.animate().alpha(1f).setDuration(180L).start()
                        }
                    }
                }
            }
            5 -> activity.handleBack()
            6 -> {
                val state = activity.getTutorViewModel().currentRequest

                if (state != null) {
                    activity.hideKeyboard()
                    val menuState = TutorMoreOptions(
                        AppUtils3.capitalizeLocaleName(state.currentLanguage()),
                        state.settings.autoTranslate,
                        state.quotaState.showsHistory
                    )
                    val moreMenu = TutorMoreMenu(activity.uiTheme, menuState).apply {
                        languageItem = { activity.showLanguagePicker() }
                        translateSwitch = TutorActionHandler(state, 0)
                        historyItem = { activity.openHistory() }
                    }

                    moreMenu.show()
                }
            }
        }
    }
}
