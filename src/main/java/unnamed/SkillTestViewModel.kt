package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SkillTestViewModel(
    private val getTests: RepositoryViewModel4,
    private val getTest: SettingsViewModel2,
) : BaseViewModel(getTests, getTest) {

    /**
     * Starts on READING, and getSkill() also falls back to READING when the value is null.
     */
    val skillState = MutableLiveData(SkillType.READING)
    val selectedSkill: LiveData<SkillType> = skillState
    /**
     * Keyed by skill. setSkill() restores the selected id stored here, or null when the skill has
     * no entry.
     */
    val readyPageByType = hashMapOf<SkillType, String?>()
    val selectedIdState = MutableLiveData<String?>(null)
    val selectedId: LiveData<String?> = selectedIdState
    val indexState = MutableLiveData(0)
    val index: LiveData<Int> = indexState
    /** The id of the expanded card, or null. */
    val selectionState = MutableLiveData<String?>(null)
    val selection: LiveData<String?> = selectionState
    /** The loaded details of the expanded cards, by test id. */
    val sectionsState = MutableLiveData<Map<String, IeltsTestDetailEntity>>(emptyMap())
    val sections: LiveData<Map<String, IeltsTestDetailEntity>> = sectionsState
    val markedIdsState = MutableLiveData<Set<String>>(emptySet())
    val markedIds: LiveData<Set<String>> = markedIdsState

    var started = false

    override fun refresh() = fetchData()

    // Holds either the loading marker or the loaded BankResult.
    private val resultState = MutableLiveData<Any>()
    val results: LiveData<Any> = resultState

    fun getSpeakingItems(): List<IeltsSpeakingSummaryEntity> =
        (resultState.value as? BankResult)?.bank?.speaking ?: emptyList()

    /**
     * Any skill other than READING gets the listening list. Empty until a BankResult is loaded.
     */
    fun getItemsFor(skill: SkillType): List<IeltsTestSummaryEntity> {
        val b = (resultState.value as? BankResult)?.bank ?: return emptyList()
        return if (skill == SkillType.READING) b.reading else b.listening
    }

    fun getWritingItems(): List<IeltsWritingSummaryEntity> =
        (resultState.value as? BankResult)?.bank?.writing ?: emptyList()

    fun getSpeakingTask(): IeltsSpeakingSummaryEntity? {
        if (getSkill() != SkillType.SPEAKING) return null
        return getSpeakingItems().find { it.id == selectedIdState.value }
    }

    fun getSkill(): SkillType = skillState.value ?: SkillType.READING

    fun getItemCount(): Int = when (getSkill()) {
        SkillType.WRITING -> getWritingItems().size
        SkillType.SPEAKING -> getSpeakingItems().size
        else -> getSkill().toSkill()?.let { getItemsFor(it).size } ?: 0
    }

    fun getProgress(): IeltsBankPage = IeltsBankPage.of(getItemCount(), indexState.value ?: 0)

    fun setSkill(value: SkillType) {
        // Choosing the current skill again does nothing, so its index and selection are kept.
        if (skillState.value == value) return
        // The index is reset before the skill is published, so observers reacting to the new skill
        // already read 0.
        indexState.value = 0
        skillState.value = value
        selectedIdState.value = readyPageByType[value]
        selectionState.value = null
    }

    /**
     * Covers every skill that toSkill() maps, not only reading.
     */
    fun getReadingTask(): IeltsTestSummaryEntity? {
        val skill = getSkill().toSkill() ?: return null
        return getItemsFor(skill).find { it.id == selectedIdState.value }
    }

    fun getWritingTask(): IeltsWritingSummaryEntity? {
        if (getSkill() != SkillType.WRITING) return null
        return getWritingItems().find { it.id == selectedIdState.value }
    }

    /** Selects a test of the current skill; the selection is kept per skill. */
    fun selectTest(item: IeltsTestSummaryEntity) {
        readyPageByType[getSkill()] = item.id
        selectedIdState.value = item.id
    }

    /** Selects a writing or speaking card; the selection is kept per skill. */
    fun selectCard(item: SimpleCard) {
        readyPageByType[getSkill()] = item.id
        selectedIdState.value = item.id
    }

    /** Expands the card of the test (collapsing another), or collapses it; an expanded card's details load once. */
    fun toggleExpanded(testId: String) {
        if (selectionState.value == testId) {
            selectionState.value = null
            return
        }
        selectionState.value = testId
        if (sectionsState.value.orEmpty().containsKey(testId)) return
        val observer = getTest.execute(testId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sectionsState.value = sectionsState.value.orEmpty() + (testId to it) }, { handleError(it) })
        disposables.add(observer)
    }

    private fun fetchData() {
        // A BankResult that is already loaded stays visible while refreshing. Any other state,
        // including a BankError, is replaced by BankLoading.
        if (resultState.value !is BankResult) resultState.value = BankLoading
        // Requires the repository to be the IELTS ApiResponseParser; any other type throws
        // ClassCastException here.
        val repository = getTests.repository as ApiResponseParser
        // Reads and maps on the io scheduler, then delivers on the main thread, where
        // LiveData.value may be set.
        val observer = repository.api.listTests()
            .map { ResponseMapper4(repository, 0).invoke(it) as IeltsTestBankEntity }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultState.value = BankResult(it) }, { resultState.value = BankError(it) })
        disposables.add(observer)
    }
}

/** The skill whose tests the bank lists as test summaries (reading, listening); null for the others. */
fun SkillType.toSkill(): SkillType? = if (this == SkillType.READING || this == SkillType.LISTENING) this else null
