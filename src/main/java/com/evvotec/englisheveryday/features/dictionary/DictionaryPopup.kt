package com.evvotec.englisheveryday.features.dictionary

import androidx.fragment.app.FragmentActivity
import unnamed.DictionaryDismissHandler
import unnamed.showDictionarySheet

/** The short-dictionary sheet opened over a screen for a word (and its example sentence). */
object DictionaryPopup {
    /** The screen told when the sheet closes: the dismiss handler showDictionarySheet takes. */
    interface OnDismissListener : DictionaryDismissHandler

    /** Nothing opens for a missing word, or while the activity is finishing or its state is saved. */
    @JvmStatic
    fun show(activity: FragmentActivity, listener: OnDismissListener?, word: String?, example: String?) {
        if (word.isNullOrBlank()) return
        activity.showDictionarySheet(listener, word, example ?: "")
    }

    @JvmStatic
    fun showWithExample(activity: FragmentActivity, listener: OnDismissListener?, word: String?, example: String?) =
        show(activity, listener, word, example)
}
