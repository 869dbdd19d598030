package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.bind.SingleLiveEvent

/**
 * View model keeping the translation state of each row, keyed by row position.
 */
class TranslationViewModel(
    @JvmField val repository: TranslationRepository,
) : BaseViewModel(repository) {

    private val answersMutable = MutableLiveData(mapOf<Int, PartState>())

    /** Translation state per row position. */
    val answers: MutableLiveData<Map<Int, PartState>> = answersMutable

    /** Loaded translated texts per section index (the sections still loading are left out). */
    val translations: LiveData<Map<Int, List<String>>> = answersMutable.map { states ->
        states.mapNotNull { (section, state) -> (state as? LoadedTexts)?.let { section to (it.texts as List<String>) } }.toMap()
    }

    private val eventsMutable = SingleLiveEvent<Any>()

    val events = eventsMutable

    override fun refresh() {}

    /** Stores [state] as the translation state of the row at [position]. */
    fun recordResult(position: Int, state: PartState) {
        // A repeated position replaces its earlier state; a null current value is treated as an
        // empty map.
        answersMutable.value = (answersMutable.value ?: emptyMap()) + (position to state)
    }

    /** Stores the texts of section [sectionIndex]; a response without data or with an error code counts as a failure. */
    fun onSectionTextLoaded(sectionIndex: Int, result: DataEnvelope3) {
        val data = result.data
        if (data == null || !result.isSuccess) {
            answersMutable.value = (answersMutable.value ?: emptyMap()) - sectionIndex
            return
        }
        recordResult(sectionIndex, LoadedTexts(data.texts.orEmpty(), data.source.orEmpty()))
    }

    /** Drops the loading state of section [sectionIndex], so that showing it again retries, and reports the error. */
    fun onSectionTextFailed(testId: String, sectionIndex: Int, error: Throwable) {
        answersMutable.value = (answersMutable.value ?: emptyMap()) - sectionIndex
        handleError(error)
    }
}
