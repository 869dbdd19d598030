package unnamed

import android.view.View
import android.widget.Toast
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/** Kinds 0 to 7, 9 and the default of [ShadowingCallbacks], whose session members, row contents, bar and recording types (another version of the shadowing screen) no file of the tree declares, moved out whole; no caller builds these kinds (only kind 8 is built, by DispatchingFunction2). */
internal object ShadowingCallbacksCases {
    internal fun ShadowingCallbacks.shadowingCallbacksCase(value: Any?) {
        val activity = activity
        when (caseId) {
            0 -> {
                val situation = value as ShadowingLoadState
                when (situation) {
                    ShadowingLoadState.LOADING, ShadowingLoadState.ERROR -> {
                        // Loading or failed: show a single status row and hide the sheet.
                        val statusContent =
                            if (situation == ShadowingLoadState.LOADING) LoadingRowContent
                            else MessageRowContent(
                                TutorMessage(
                                    "shadowing-load",
                                    MessageAuthor.TUTOR,
                                    listOf(
                                        TextPart(
                                            activity.applicationContext.getString(
                                                R.string.tutor_error_message
                                            )
                                        )
                                    ),
                                    listOf(RetryPart),
                                )
                            )
                        // The adapter list is cleared and refilled before notifyDataSetChanged, so
                        // the one status row replaces whatever was shown.
                        activity.bindPersona(false)
                        activity.adapter.rows.clear()
                        activity.adapter.rows.add(ShadowingRow("shadowing-load", statusContent))
                        activity.adapter.notifyDataSetChanged()
                        activity.bottomBar.setState(BarState.DISABLED)
                        activity.sheet.visibility = View.GONE
                        activity.updateHeader()
                    }

                    ShadowingLoadState.READY -> {
                        // Session ready: show its displayable rows and restore the bar.
                        val session = activity.viewModel.session
                        // With no session, READY leaves the screen unchanged.
                        if (session != null) {
                            activity.bindPersona(true)
                            activity.adapter.rows.clear()
                            // Only displayable rows reach the adapter, so adapter positions need
                            // not match indices in session.items.
                            activity.adapter.rows.addAll(session.items.filter { it.content.isDisplayable() })
                            activity.adapter.notifyDataSetChanged()
                            activity.updateHeader()
                            activity.showPreparing(activity.viewModel.phase)
                            activity.bottomBar.setState(session.situation)
                            activity.renderSheet(true)
                            // Scrolls last, after rows, bar and sheet are updated.
                            activity.scrollToBottom(false)
                        }
                    }
                }
                Unit
            }

            1 -> {
                activity.bottomBar.micPanel.waveform.setAmplitude(value as Float)
                Unit
            }

            2 -> {
                // Back pops a stacked fragment first. Only an empty back stack runs the bar's
                // primary action.
                if (activity.supportFragmentManager.backStackEntryCount > 0) activity.supportFragmentManager.popBackStack()
                else activity.handleBarPrimary()
            }

            3 -> {
                activity.sheet.waveform.setAmplitude(value as Float)
                Unit
            }

            4 -> {
                val result = value as RecordingResult
                // Recording state is cleared for every outcome before the result is handled.
                activity.sheet.setRecording(false)
                activity.viewModel.isRecording.l(false)
                when (result) {
                    is RecordingSuccess -> activity.viewModel.session?.onRecordingResult(result.recording)
                    RecordingFailure.CANCELLED -> activity.viewModel.session?.onRecordingAborted()
                    // An error shows a toast and then ends like a cancel.
                    RecordingFailure.ERROR -> {
                        Toast.makeText(activity, R.string.tutor_error_message, Toast.LENGTH_SHORT)
                            .show()
                        activity.viewModel.session?.onRecordingAborted()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                val item = value as LessonItem
                val session = activity.viewModel.session
                if (session != null) {
                    // An item whose lessonId matches no session lesson is ignored.
                    val lesson = session.lessons.firstOrNull { it.lessonId == item.lessonId }
                    if (lesson != null) session.openLesson(lesson)
                }
            }

            6 -> {
                activity.viewModel.session?.sendMessage(0, value as String)
                Unit
            }

            7 -> run {
                val autoTranslate = value as Boolean
                val viewModel = activity.viewModel
                val session = viewModel.session ?: return@run
                val old = session.settings
                // With no session or an unchanged value, nothing is logged, saved or sent.
                if (old.preferences.autoTranslate == autoTranslate) return@run
                AnalyticsLogger.logEvent(
                    "auto_translate",
                    if (autoTranslate) "on" else "off"
                )
                session.settings = old.copy(preferences = old.preferences.copy(autoTranslate = autoTranslate))
                // Iterates over a copy, so changes to session.items during the updates do not
                // affect the loop.
                for (item in session.items.toList()) {
                    // Only rows that have translation text get the new flag.
                    if (translationOf(item.content)?.text != null) {
                        session.updateRow(item.id, RowTranslationUpdate(autoTranslate, 3))
                    }
                }
                // Turning it on reveals the translation of rows that can show one.
                if (autoTranslate) {
                    for (item in session.items.toList()) {
                        when (val row = item.content) {
                            is QuizRowContent -> if (row.quiz.answered) session.revealTranslation(item)
                            is PhraseRowContent -> session.revealTranslation(item)
                        }
                    }
                }
                // The current translation follows the setting only when it has text.
                session.currentTranslation = session.currentTranslation?.let {
                    if (it.text != null) it.copy(revealed = autoTranslate)
                    else it
                }
                // Turns not yet shown get the same setting.
                session.upcomingTurns.replaceAll(TurnTranslationUpdate(autoTranslate)::invoke)
                // One ROWS notification after all row changes.
                session.notifyChanged(SessionChange.ROWS)
                // Local state is updated before the server request is made.
                viewModel.settingsDirty = true
                val request = (viewModel.repository as TutorRepositoryImpl).updateSettings(
                    SettingsUpdateRequest(autoTranslate = autoTranslate)
                )
                val observer = ConsumerSingleObserver(
                    SyncCallbackAdapter(SettingsSyncCallback(27), 10),
                    SyncCallbackAdapter(SettingsSyncLogger(16), 8)
                )
                request.subscribe(observer)
                // The observer is added to the view model's disposables.
                viewModel.disposables.add(observer)
                Unit
            }

            9 -> run {
                val transcript = value as String?
                activity.bottomBar.setRecording(false)
                // A null transcript shows the empty-speech message and does not reach the session.
                if (transcript == null) {
                    activity.showToast(activity.applicationContext.getString(R.string.tutor_ft_speech_empty))
                } else {
                    activity.viewModel.session?.onTranscript(transcript)
                }
            }

            else -> {
                // Any other caseId delivers a Boolean. True scrolls to the last row.
                if (value as Boolean) activity.scrollToBottom(false)
            }
        }
    }
}
