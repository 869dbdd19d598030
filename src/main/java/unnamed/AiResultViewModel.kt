/*
 * Builds the summary shown after an AI conversation from SavedStateHandle arguments: the word
 * list, its size, a count per level bucket and a completed count. All of these are set once in
 * init and exposed as LiveData.
 */
package unnamed

import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AiResultViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val wordCounts = MutableLiveData(WordLevelCounts())
    val badgeText = MutableLiveData("")
    val totalWords = MutableLiveData(0)
    val completedCount = MutableLiveData(0)
    val wordList = MutableLiveData<List<SelectedConversationWord>>(emptyList())

    override fun refresh() {}

    init {
        // Uses "all_words" only when it is present and non-empty, otherwise the words of
        // "conversation", otherwise an empty list, so totalWords can be 0.
        val words = savedStateHandle.get<ArrayList<SelectedConversationWord>>("all_words")
            ?.takeIf { it.isNotEmpty() }
            // fallback khi "all_words" không có hoặc rỗng
            ?: savedStateHandle.get<GeneratedConversation>("conversation")?.words
            ?: emptyList()
        val completed = savedStateHandle.get<Int>("completed_count") ?: 0

        completedCount.value = completed
        totalWords.value = words.size
        wordList.value = words
        // Levels outside 1..11 fall into no bucket; e.g. levels [1, 3, 7, 12] give low 1,
        // preIntermediate 1 and proficient 1, while totalWords is 4.
        wordCounts.value = WordLevelCounts(
            low = words.count { it.level == 1 },
            elementary = words.count { it.level == 2 },
            preIntermediate = words.count { it.level == 3 },
            intermediate = words.count { it.level == 4 },
            advanced = words.count { it.level == 5 },
            proficient = words.count { it.level in 6..11 },
        )

        Timber.d("[AiResult] init words=${words.size} completedCount=$completed")
        words.forEach { w ->
            Timber.d("[AiResult] init word=${w.word} id=${w.id} level=${w.level}")
        }
    }
}
