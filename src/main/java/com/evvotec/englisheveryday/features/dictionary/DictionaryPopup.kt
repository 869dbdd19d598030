package com.evvotec.englisheveryday.features.dictionary

import androidx.fragment.app.FragmentActivity
import unnamed.DictionaryDismissCallback
import unnamed.ShortDictBottomSheetFragment

/** The short-dictionary sheet opened over a screen for a word (and its example sentence). */
object DictionaryPopup {
    interface OnDismissListener {
        fun onDictionaryDismissed()
    }

    /** Nothing opens for a missing word, or while the activity is finishing or its state is saved. */
    @JvmStatic
    fun show(activity: FragmentActivity, listener: OnDismissListener?, word: String?, example: String?) {
        val manager = activity.supportFragmentManager
        if (word.isNullOrBlank() || activity.isFinishing || manager.isStateSaved) return
        val sheet = ShortDictBottomSheetFragment.newInstance(word, example, true, false, "en", word)
        sheet.dismissListener = DictionaryDismissCallback(sheet, activity, "en", listener, 0)
        sheet.show(manager, "DictionaryPopup")
    }

    @JvmStatic
    fun showWithExample(activity: FragmentActivity, listener: OnDismissListener?, word: String?, example: String?) =
        show(activity, listener, word, example)
}
