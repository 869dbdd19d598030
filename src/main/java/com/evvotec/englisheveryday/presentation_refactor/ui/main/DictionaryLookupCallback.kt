/*
 * When the lookup dialog is submitted, logs a lookup_dictionary event and opens the dictionary for
 * the submitted text from this activity; cancelling does nothing.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main

import analytics.LogEventUseCase
import com.evvotec.englisheveryday.features.dictionary.DictionaryLauncher
import app.analytics.DialogHelper

class DictionaryLookupCallback(
    private val activity: MainActivityNew
) : DialogHelper.OnSubmitListener {
    override fun onCancel() {}

    override fun onSubmit(feedback: String) {
        val logEventUseCase = LogEventUseCase()
        logEventUseCase.logEvent("lookup_dictionary")
        DictionaryLauncher.lookup(activity, null, feedback, "")
    }
}
