package unnamed

/** Actions 4, 7, 8, 9 and the default of [TutorClickListener], whose members (reset, tutorCatalog, sheetHost,
 * lastReply, playMessageAudio, findLeadAudio, onAudioSelected) no file of the tree declares on TutorActivity, its view
 * model or TutorSession (the chat's message audio is missing); moved out whole; no control passes them. */
internal object TutorClickListenerCases {
    internal fun TutorClickListener.tutorClickListenerCase4() = activity.getViewModel().reset()

    internal fun TutorClickListener.tutorClickListenerCase7() {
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

    internal fun TutorClickListener.tutorClickListenerCase8() {
                val state = activity.getViewModel().session

                if (state != null) {
                    // Does nothing when there is no last reply.
                    state.lastReply?.let { reply ->
                        activity.getViewModel().session?.playMessageAudio(reply.messageId)
                    }
                }
    }

    // Codes 9 and any unknown value both select the lead audio.
    internal fun TutorClickListener.tutorClickListenerCase9() {
                activity.findLeadAudio()?.let { activity.onAudioSelected(it) }
    }
}
