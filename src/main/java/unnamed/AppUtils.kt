package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.dict.request.VocabSyncService
import app.dictionary.lookup.CompactMeaningDialog
import app.resources2.ToastUtils
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment
import com.evvotec.englisheveryday.entities.Word
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import com.new4english.learnenglish.R
import org.greenrobot.eventbus.EventBus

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
    val dialog = CompactMeaningDialog.newInstanceWithLookup(word, sentence, true, false, sourceLanguage, word)
    dialog.setCallback(DictionaryDismissCallback(dialog, this, sourceLanguage, listener, 0))
    dialog.show(fragmentManager, "CompactMeaningDialog")
}

/** Opens the dictionary settings (which dictionaries the lookup shows) above this activity's content. */
fun FragmentActivity.openDictionarySettings() {
    if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
        .add(android.R.id.content, DictionarySettingsFragment(), "DictionaryFragment")
        .addToBackStack("DictionaryFragmentTag")
        .commit()
}

/** The same sheet as [showDictionarySheet], under the name some callers use. */
fun FragmentActivity.showBottomSheetDictionary(listener: DictionaryDismissHandler?, word: String, sentence: String) =
    showDictionarySheet(listener, word, sentence)

/**
 * Saves the words picked on a video's word sheet (lower-case keys of [contexts]) into the current vocabulary folder
 * through VocabSyncService.saveWord, each with its line of the video as the example, and returns the words saved.
 * Signed-out users are sent to login and nothing is saved without a current folder. Only as many words as the free
 * "saveWord" quota leaves are saved; the rest are listed in the save-result dialog.
 */
fun FragmentActivity.saveWordsV2FromVideo(words: Collection<String>, contexts: Map<String, String?>): List<String> {
    if (!UserSession.isLoggedIn()) {
        startActivity(Intent(this, LoginActivityNew::class.java))
        return emptyList()
    }
    val folder = AppPreferences.getInstance().currentFolder
    if (folder == null || folder.key.isNullOrEmpty()) {
        ToastUtils.warning(this, R.string.select_folder, Toast.LENGTH_SHORT).show()
        return emptyList()
    }
    val all = words.toList()
    val free = AppServices.getInstance().remainingFreeUses("saveWord") ?: all.size
    val plan = SaveWordPlan(all.take(free), all.drop(free))
    val now = System.currentTimeMillis()
    val vocabSyncService = VocabSyncService()
    plan.words.forEachIndexed { index, text ->
        // Each word gets its own id up front (isCreate = false keeps it), so a batch saved within one millisecond
        // does not share one.
        val word = Word(text, "", "", contexts[text].orEmpty())
        word.id = (now + index).toString()
        word.folderId = folder.key
        vocabSyncService.saveWord(false, word, folder)
    }
    if (plan.words.isNotEmpty()) {
        AppServices.getInstance().recordBatchUsage(plan.words.size)
        EventBus.getDefault().post(WordChangedEvent())
    }
    if (plan.displayWords.isNotEmpty()) {
        SaveWordsResultDialog.show(
            supportFragmentManager,
            plan.words.map { VocabItem(it, null) },
            plan.displayWords.map { VocabItem(it, null) },
            null,
            "video_player"
        )
    }
    return plan.words
}
