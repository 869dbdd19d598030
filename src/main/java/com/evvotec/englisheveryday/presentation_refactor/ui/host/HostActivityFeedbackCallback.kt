/*
 * Handles a HostActivity text-input dialog. Cancelling resets the activity's dialog state with
 * null, and submitting sends the typed feedback.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import app.analytics.DialogHelper
import com.evvotec.englisheveryday.features.dictionary.DictionaryFeedbackSender

class HostActivityFeedbackCallback internal constructor(
    private val activity: HostActivity
) : DialogHelper.InputCallback {
    override fun onCancel() = activity.resetDialogState(null)

    override fun onSubmit(feedback: String) {
        // Clears the view model's stored input before sending. The activity serves as both the
        // activity and the view argument, and the word is passed as an empty string.
        activity.viewModel.clearFeedbackInput()
        DictionaryFeedbackSender.send(
            activity = activity,
            view = activity,
            feedBackString = feedback,
            word = ""
        )
    }
}
