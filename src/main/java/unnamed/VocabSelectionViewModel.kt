/*
 * Tracks which words of a list the user has ticked, exposing the selection as LiveData. setWords
 * stores the source list and preselects all of it only while nothing is selected. selectAll and
 * toggleWord change the selection unless the save state is ImportLoaded, which freezes it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bind.SingleLiveEvent

class VocabSelectionViewModel(
    private val saveIeltsWords: WordListUseCase,
    private val syncBootstrap: SyncCoordinator,
) : BaseViewModel(saveIeltsWords) {

    var saved = false

    private val _selectedWords = MutableLiveData<Set<String>>(emptySet())
    @JvmField val selectedWords: LiveData<Set<String>> = _selectedWords

    private val _saveState = MutableLiveData<Any>(SaveIdle)
    val saveState: LiveData<Any> = _saveState

    /**
     * The source list, which getSelectedWords uses to restore the original order.
     */
    private var words: List<String> = emptyList()

    val savedEvent = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val syncedEvent = SingleLiveEvent<Any?>()

    override fun refresh() {}

    fun setWords(words: List<String>) {
        this.words = words
        val current = _selectedWords.value
        // Keep an existing selection; only preselect everything the first time.
        if (current != null && current.isNotEmpty()) return
        _selectedWords.value = words.toSet()
    }

    fun selectAll(list: List<String>, select: Boolean) {
        if (_saveState.value is ImportLoaded) return
        _selectedWords.value = if (select) list.toSet() else emptySet()
    }

    fun toggleWord(word: String) {
        if (_saveState.value is ImportLoaded) return
        val current = _selectedWords.value ?: emptySet()
        // Toggling adds or removes one word without changing the rest; for example, {a, b} toggled
        // with b gives {a}.
        _selectedWords.value = if (word in current) current - word else current + word
    }

    /**
     * Selected words missing from the source list come first, then source words in their original
     * order. For example, with words [a, b, c] and selection {c, x, a}, it returns [x, a, c].
     */
    fun getSelectedWords(): List<String> {
        val selected = _selectedWords.value ?: emptySet()
        val fromOriginal = words.filter { it in selected }
        val customWords = selected.filter { it !in words }
        return customWords + fromOriginal
    }

    fun getSelectedCount(): Int = _selectedWords.value?.size ?: 0
}
