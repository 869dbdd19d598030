package unnamed

import android.view.View
import android.view.ViewGroup
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity

/** Click handler for the tutor screen's controls; [action] selects the control. */
class TutorClickListener(private val activity: TutorActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 9 and any unknown value both select the lead audio.
        when (action) {
            0 -> {
                val speech = activity.speechRecorder
                if (speech.isRecording) {
                    // While recording, this tap only sets the early-stop flag; the typed message
                    // is not sent.
                    speech.finishStopTapEarly = true
                } else {
                    activity.sendTypedMessage()
                }
            }
            1 -> activity.requestMicPermission(activity.pendingRedirect)
            2 -> activity.cancelRecordingSession()
            3 -> {
                val state = activity.getViewModel().session

                if (state != null) {
                    // The flag is set in memory first, so the tooltip stays hidden even before the
                    // save on workScheduler finishes.
                    if (!state.settings.plusTooltipSeen) {
                        state.applySettings(state.settings.copy(plusTooltipSeen = true))
                        state.emit(TutorSheet.INTRO_VOICE)

                        val disposables = state.disposables
                        val repository = state.repository
                        val saved = repository.save(repository.prefs.setFlag("plus_tooltip_seen"))
                            .runOn(state.workScheduler)
                        val observer = CallbackObserver(
                            ConsumerAdapter(18, TutorActionHandler(state, 13)),
                            ActionAdapter(NoOpCallback(16), 25)
                        )
                        saved.subscribe(observer)
                        // Added to the session's disposables so the save subscription is disposed
                        // with the session.
                        disposables.add(observer)
                    }

                    if (state.messages.isEmpty() && state.resources == ExerciseType.NONE) {
                        if (activity.isInPracticeMode) {
                            activity.hideKeyboard()
                            // In practice mode a session that has already started returns here, so
                            // a repeated tap cannot toggle started back.
                            if (state.started || state.messages.isNotEmpty() || state.resources != ExerciseType.NONE) return

                            state.started = !state.started
                            state.emit(TutorSheet.INTRO_VOICE)
                        } else {
                            if (state.messages.isNotEmpty() || state.resources != ExerciseType.NONE) return

                            state.started = !state.started
                            state.emit(TutorSheet.INTRO_VOICE)
                        }
                    } else {
                        activity.hideKeyboard()

                        val root = activity.getBinding().contentView.rootView
                            .findViewById<View>(android.R.id.content) as? ViewGroup

                        root?.let { container ->
                            val rootHeight = container.height

                            val actionParent = activity.getBinding().actionContainer.parent as View
                            val contentView = activity.findViewById<View>(android.R.id.content)

                            val parentLocationArray = IntArray(2)
                            actionParent.getLocationInWindow(parentLocationArray)

                            val contentLocationArray = IntArray(2)
                            contentView.getLocationInWindow(contentLocationArray)

                            // Distance from the content top to the action bar's parent.
                            // visibleViewBottom is the height below it, e.g. root 2000 px with
                            // relativeY 1700 gives 300, so the sheet starts 8 dp plus 300 px from
                            // the top.
                            val relativeY = parentLocationArray[1] - contentLocationArray[1]

                            val visibleViewBottom = rootHeight - relativeY

                            val topMargin = activity.dpToPx(8) + visibleViewBottom

                            val sheet = TypedHolder(
                                container,
                                activity.uiThemeOverlayLazy.value,
                                topMargin,
                                activity.buildGreetingPractice("plus_menu"),
                                TutorActionHandler(state, 1)
                            )
                            sheet.onResult = TutorActivityCallback(activity, 5)

                            val overlay: View = sheet.overlay
                            // The overlay is added and faded in over 180 ms only when it is not
                            // already attached; the sheet is still stored and the menu updated
                            // either way.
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
                            activity.plusSheet = sheet
                            activity.updateModeMenu()
                        }
                    }
                }
            }
            4 -> activity.getViewModel().reset()
            5 -> activity.handleBack()
            6 -> {
                val state = activity.getViewModel().session

                if (state != null) {
                    activity.hideKeyboard()
                    val menuState = MoreMenuState(
                        languageDisplayName(state.languageCode()),
                        state.settings.autoTranslate,
                        state.config.showsHistory
                    )
                    val moreMenu = TutorMoreMenu(activity.sheetHost(), menuState).apply {
                        onLanguageClick = activity::showLanguagePicker
                        onAutoTranslateToggle = TutorActionHandler(state, 0)
                        onHistoryClick = activity::openHistory
                    }

                    moreMenu.show()
                }
            }
            7 -> {
                activity.hideKeyboard()
                val state = activity.getViewModel().session

                // With no session or an empty catalog, the voice roster is used instead.
                var tutors = state?.tutorCatalog?.tutors.orEmpty()
                if (tutors.isEmpty()) {
                    tutors = VoiceRepository.roster
                }

                // The current voice falls back to the repository's current or offline voice.
                val currentVoice = state?.settings?.voice
                    ?: VoiceRepository.getCurrentOrOffline().voice

                val panel = TutorListView(activity.sheetHost(), currentVoice, tutors)

                panel.onVoiceSelected = TutorVoiceHandler(currentVoice, state)
                panel.show()
            }
            8 -> {
                val state = activity.getViewModel().session

                if (state != null) {
                    // Does nothing when there is no last reply.
                    state.lastReply?.let { reply ->
                        activity.getViewModel().session?.playMessageAudio(reply.messageId)
                    }
                }
            }
            9 -> {
                activity.findLeadAudio()?.let { activity.onAudioSelected(it) }
            }

            else -> {
                activity.findLeadAudio()?.let { activity.onAudioSelected(it) }
            }
        }
    }
}
