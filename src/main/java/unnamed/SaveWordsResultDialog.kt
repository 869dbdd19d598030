package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.new4english.learnenglish.R

/**
 * After a batch of words is saved (from an article, a video or an IELTS result): the words saved and the words left
 * unsaved because the free "saveWord" quota ran out. [show]'s source names the screen it was opened from.
 */
class SaveWordsResultDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val saved = args.getSerializable("saved") as ArrayList<VocabItem>
        val rest = args.getSerializable("rest") as ArrayList<VocabItem>
        val lines = ArrayList<String>()
        if (saved.isNotEmpty()) lines.add(getString(R.string.save_words_result_saved, saved.joinToString("\n", "\n") { it.line() }))
        if (rest.isNotEmpty()) lines.add(getString(R.string.save_words_result_not_saved, rest.joinToString("\n", "\n") { it.line() }))
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title") ?: getString(R.string.save))
            .setMessage(lines.joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    private fun VocabItem.line() = if (meaning.isNullOrEmpty()) word else "$word: $meaning"

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, saved: List<VocabItem>, rest: List<VocabItem>, title: String?, source: String) {
            // show() commits a transaction, which throws once the state is saved.
            if (fragmentManager.isStateSaved) return
            SaveWordsResultDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("saved", ArrayList(saved))
                    putSerializable("rest", ArrayList(rest))
                    putString("title", title)
                    putString("source", source)
                }
            }.show(fragmentManager, "SaveWordsResultDialog")
        }
    }
}
