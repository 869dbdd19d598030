/*
 * Each function is an extension on TutorActionHandler that takes an untyped event, casts it to the
 * type its branch expects and acts on the handler's viewModel; an event of another type throws
 * ClassCastException. Branches 6 and 8 start pronunciation only while a quiz is active. Branch 7
 * recovers from a failure and maps it to a user notice, 11 turns an error into a popup, and 12
 * appends a built greeting message. Branches 10 and 16 return a formatted string rather than Unit.
 */
package unnamed

/** Branches 6, 7, 8, 10, 11, 12 and 16 of [TutorActionHandler], whose members (startPronunciation, speakingState,
 * SpeechErrorState.SPEAKING, stringsFor, PopupState, firstPromptAudio, addPrompts) no file of the tree declares on
 * TutorSession or its helpers; moved out whole; no caller builds these branches. */
internal object TutorActionHandlerCases {
    internal fun TutorActionHandler.tutorActionHandlerCase6(event: Any?): Any? {
        val viewModel = viewModel
                // The cast runs before the quiz check, so an event of the wrong type fails even
                // with no quiz. With no quiz, the start is dropped and not recorded.
                val start = event as TutorPracticeStart
                val session = viewModel.quiz
                if (session != null) {
                    viewModel.activeQuizStart = start
                    viewModel.startPronunciation()
                }
                return Unit
    }

    internal fun TutorActionHandler.tutorActionHandlerCase7(event: Any?): Any? {
        val viewModel = viewModel
                val cause = event as Throwable
                // Unpausing happens whether or not a quiz is active. The speaking state moves to
                // SPEAKING, and a nudge is scheduled, only while a quiz exists.
                viewModel.setPaused(false)
                val session = viewModel.quiz
                if (session != null) {
                    val speaking = viewModel.speakingState
                    if (speaking != null) {
                        viewModel.setSpeakingState(speaking.copy(state = SpeechErrorState.SPEAKING))
                    }
                    viewModel.scheduleNudge()
                }
                // Only an ApiError.Blocked is resolved to an outcome, with false as the second
                // argument. Any other error leaves message null, so the when below emits nothing.
                val mapped = ApiError.from(cause)
                val blocked = mapped as? ApiError.Blocked
                val message = if (blocked != null) {
                    TutorUi.resolveBlockState(blocked.block, false)
                } else {
                    null
                }
                // A toast outcome gives a toast of its own kind, and UNAVAILABLE gives the generic
                // error notice.
                when (message) {
                    is ToastEvent3 -> viewModel.emit(ToastEvent(message.kind))
                    SimpleOutcome.UNAVAILABLE -> viewModel.emit(ChoiceVariant.ERROR_NOTICE)
                    else -> {}
                }
                return Unit
    }

    internal fun TutorActionHandler.tutorActionHandlerCase8(event: Any?): Any? {
        val viewModel = viewModel
                val error = event as Throwable
                val quiz = viewModel.quiz
                if (quiz != null) {
                    viewModel.startPronunciation()
                }
                return Unit
    }

    internal fun TutorActionHandler.tutorActionHandlerCase10(event: Any?): Any? {
        val viewModel = viewModel
                val printed = event as String
                // The event string picks a template, and the prompt set's name fills its format
                // placeholder through String.format; branch 16 does the same.
                return viewModel.resources.stringsFor(printed).template.format(viewModel.promptSet.name)
    }

    internal fun TutorActionHandler.tutorActionHandlerCase11(event: Any?): Any? {
        val viewModel = viewModel
                val it = event as Throwable
                viewModel.emit(PopupState(ApiError.from(it)))
                return Unit
    }

    internal fun TutorActionHandler.tutorActionHandlerCase12(event: Any?): Any? {
        val viewModel = viewModel
                val placeholder = event as GreetingMessage
                // The message is built from the placeholder with the current request options and
                // appended. Only when firstPromptAudio finds audio is that single prompt
                // registered for it.
                val message = viewModel.idGenerator.build(placeholder, viewModel.currentRequestOptions())
                viewModel.appendItem(message)
                TutorSession.firstPromptAudio(message)?.let { viewModel.addPrompts(message, listOf(it)) }
                return Unit
    }

    internal fun TutorActionHandler.tutorActionHandlerCase16(event: Any?): Any? {
        val viewModel = viewModel
                val text = event as String
                return viewModel.resources.stringsFor(text).template.format(viewModel.promptSet.name)
    }
}
