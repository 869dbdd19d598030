package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * View model keeping the translation state of each row, keyed by row position.
 */
class TranslationViewModel(
    private val getTranslation: GetTranslationUseCase,
) : BaseViewModel(getTranslation) {

    private val answersMutable = MutableLiveData(mapOf<Int, PartState>())

    /** Translation state per row position. */
    val answers: MutableLiveData<Map<Int, PartState>> = answersMutable

    private val eventsMutable = EventChannel(1)

    val events = eventsMutable

    override fun refresh() {}

    /** Stores [state] as the translation state of the row at [position]. */
    fun recordResult(position: Int, state: PartState) {
        // A repeated position replaces its earlier state; a null current value is treated as an
        // empty map.
        answersMutable.value = (answersMutable.value ?: emptyMap()) + (position to state)
    }

}
