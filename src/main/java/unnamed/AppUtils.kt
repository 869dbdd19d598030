package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Opens the short-dictionary sheet for [word], with [sentence] as its example. The lookup is saved to the search
 * history, translated from English, and [listener] is told when the sheet closes. Nothing opens on a finishing or
 * destroyed activity, or once its state is saved.
 */
fun FragmentActivity.showDictionarySheet(listener: DictionaryDismissHandler?, word: String, sentence: String) {
    if (isFinishing || isDestroyed) return
    val fragmentManager = supportFragmentManager
    if (fragmentManager.isStateSaved) return
    val sourceLanguage = "en"
    val dialog = ShortDictBottomSheetFragment.newInstance(word, sentence, true, false, sourceLanguage, word)
    dialog.dismissListener = DictionaryDismissCallback(dialog, this, sourceLanguage, listener, 0)
    dialog.show(fragmentManager, "ShortDictBottomSheetFragment")
}

/** The same sheet as [showDictionarySheet], under the name some callers use. */
fun FragmentActivity.showBottomSheetDictionary(listener: DictionaryDismissHandler?, word: String, sentence: String) =
    showDictionarySheet(listener, word, sentence)
