package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvotec.englisheveryday.entities.Word

/**
 * The words of the next quiz session and its flag, shared through the activity: the home screen, the
 * vocab tab and board and LearnVocabFromNotifActivity set them, QuizSessionFragment observes both
 * (the flag becomes its resultCloseable).
 */
class StudyEventsViewModel : ViewModel() {
    @JvmField
    val wordEvents = MutableLiveData<List<Word>>()

    @JvmField
    val streakEvents = MutableLiveData<Boolean>()

    fun setWords(words: List<Word>) {
        wordEvents.value = words
    }

    fun setLoading(value: Boolean) {
        streakEvents.value = value
    }
}
