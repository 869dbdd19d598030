package unnamed

import androidx.lifecycle.MediatorLiveData

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSuggestionsResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTopicResponse
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Speak-tab data layer.
 * Loads topics once; level is a fixed picker (no API). Suggestions hit the API on demand.
 */
class SpeakViewModel constructor(
    getSpeakTopicsUseCase: GetSpeakTopicsUseCase,
    getSpeakSuggestionsUseCase: GetSpeakSuggestionsUseCase,
    private val generateSpeakSessionUseCase: RepositoryViewModel3
) : BaseViewModel() {
    @JvmField
    val searchText = MutableLiveData("")

    @JvmField
    val levelIndex = MutableLiveData(-1)

    @JvmField
    val topics = MutableLiveData<List<SpeakTopicResponse>>(emptyList())

    @JvmField
    val selectedTopic = MutableLiveData<SpeakTopicResponse?>(null)
    private val suggestionsUseCase: GetSpeakSuggestionsUseCase

    @JvmField
    val isLoading = MutableLiveData(false)

    /** How many suggestions suggestSituation has handed out; picks the next one. */
    @JvmField
    var loadState: Int = 0

    @JvmField
    var suggestions: List<String> = emptyList()

    @JvmField
    val isLoadingTopics = MutableLiveData(false)

    @JvmField
    val isLoadingSuggestions = MutableLiveData(false)

    /** The conversation Generate produced; the prompt screen opens its preview. */
    @JvmField
    val generateEvent = SingleLiveEvent<GeneratedConversation>()

    @JvmField
    val canGenerate: MediatorLiveData<Boolean>

    /**
     * Topics are fetched once, at construction; refresh does nothing, so they are never reloaded.
     */
    init {
        suggestionsUseCase = getSpeakSuggestionsUseCase
        canGenerate = MediatorLiveData<Boolean>()
        // Starts false so Generate stays disabled until both a topic and a level are set.
        canGenerate.setValue(false)
        // Both sources rerun the same check, so changing either topic or level re-evaluates
        // Generate.
        canGenerate.addSource(selectedTopic, Observer { _ ->
            updateCanGenerate(canGenerate, this)
        })
        canGenerate.addSource(levelIndex, Observer { _ ->
            updateCanGenerate(canGenerate, this)
        })
        (getSpeakTopicsUseCase.repository as ConversationRemoteService).api.getSpeakTopics()
            .map({ v ->
                v.data!!
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { isLoadingTopics.value = true })
            .doFinally { isLoadingTopics.value = false }
            .subscribe(
                Consumer { topics.value = it },
                Consumer { handleError(it) }
            )
            .also { disposables.add(it) }
    }

    @JvmField
    var subscriptions: Any = emptyList<Any>()

    /**
     * No-op: neither topics nor suggestions reload from here.
     */
    override fun refresh() {}

    /** Fires the suggest request for the current topic + level (enum name, e.g. BEGINNER). */
    @JvmName("loadSuggestions")
    fun loadSuggestions() {
        // Without a topic there is nothing to ask about, so no request is sent.
        val topic = selectedTopic.getValue() ?: return
        val idx = levelIndex.getValue() ?: -1
        // A negative index means no level picked, so the request is skipped.
        if (idx < 0) return
        // Index 1 sends INTERMEDIATE, 2 sends ADVANCE, and 0 or any other non-negative value sends
        // BEGINNER.
        val level = when (idx) {
            1 -> ConversationLevel.INTERMEDIATE
            2 -> ConversationLevel.ADVANCE
            else -> ConversationLevel.BEGINNER
        }
        (suggestionsUseCase.repository as ConversationRemoteService).api
            .getSuggestions(SpeakSuggestionsRequest(topic.id ?: return, level.name))
            .map({ v ->
                v.data!!
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { isLoadingSuggestions.value = true })
            .doFinally { isLoadingSuggestions.value = false }
            .subscribe(
                Consumer { suggestions = it.suggestions.orEmpty() },
                Consumer { handleError(it) }
            )
            .also { disposables.add(it) }
    }

    /** Puts the next of the loaded suggestions for the topic and level into the situation field. */
    fun suggestSituation() {
        if (suggestions.isEmpty()) return
        searchText.value = suggestions[loadState++ % suggestions.size]
    }

    /**
     * Generate. The tree holds no generating endpoint (a guess, by decision 3): it starts the speak
     * session (as a tapped conversation of the list does) of the first conversation the server lists
     * for the picked topic (by name, as the list filters) and level.
     */
    fun generate() {
        val topic = selectedTopic.getValue() ?: return
        val idx = levelIndex.getValue() ?: -1
        if (idx < 0) return
        val level = when (idx) {
            1 -> ConversationLevel.INTERMEDIATE
            2 -> ConversationLevel.ADVANCE
            else -> ConversationLevel.BEGINNER
        }
        val repository = generateSpeakSessionUseCase.repo as ConversationRemoteService
        repository.api.getConversations(topic.name ?: return, null, level.name, 0, 1)
            .flatMap { ResumeSpeakSessionUseCase(repository).execute(SpeakSessionRequest(it.data!!.conversations!!.first().id, "SHADOWING", level)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { isLoading.value = true })
            .doFinally { isLoading.value = false }
            .subscribe(
                Consumer { generateEvent.value = it },
                Consumer { handleError(it) }
            )
            .also { disposables.add(it) }
    }

    companion object {
        /** Enable Generate once a topic + level are picked. */
        private fun updateCanGenerate(target: MediatorLiveData<Boolean>, viewModel: SpeakViewModel) {
            // A null level counts as -1, matching the guard in loadSuggestions.
            target.setValue(viewModel.selectedTopic.getValue() != null && (viewModel.levelIndex.getValue() ?: -1) >= 0)
        }
    }
}
