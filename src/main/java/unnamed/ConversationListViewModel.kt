package unnamed

import app.bind.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.ConversationListResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ConversationListViewModel(
    private val getConversationListUseCase: GetConversationListUseCase,
    private val resumeSpeakSessionUseCase: ResumeSpeakSessionUseCase,
    private val getLatestSpeakSessionUseCase: GetLatestSpeakSessionUseCase,
    private val appPrefs: AppPreferenceStore,
) : BaseViewModel() {

    // Holds the AI trial status cache (expiry, trials left) and the server time the screen checks.
    val trialStore: AppPreferenceStore get() = appPrefs

    var currentFilter: ConversationFilter = ConversationFilter.All
    var selectedSpeaker: SpeakerRole? = null
    var page = 0
    var pageSize = 1
    // Bumped on each chip change so responses for an earlier filter are dropped.
    private var filterGeneration = 0

    val conversationsState    = MutableLiveData<List<AiConversationItem>>(emptyList())
    val conversationsStateOld = MutableLiveData<List<AiConversationItem>>(emptyList())
    val loadingState          = MutableLiveData<Boolean>(false)
    val refreshingState       = MutableLiveData<Boolean>(false)

    // true while a shadowing request is in flight
    val shadowingState        = MutableLiveData<Boolean>(false)

    val errorEvent            = SingleLiveEvent<Throwable>()
    val successEvent          = SingleLiveEvent<BaseResponse<ConversationListResponse>>()
    val navigationEvent       = SingleLiveEvent<ConversationListNavigationEvent>()

    // The topic chips (all, saved, then the server's speak topics), a signal that page 0 arrived
    // (the list goes back to its top), and a failed load's message for the retry panel.
    val tabTopics             = MutableLiveData<List<ConversationFilter>>()
    val newTopics             = SingleLiveEvent<Unit>()
    val showError             = SingleLiveEvent<String>()
    // False once a page comes back shorter than a full page.
    var hasMore = true
    // A message to toast, and the banners above the list: the tree has no endpoint for the AI
    // home's banners, so none are posted.
    val toastMessage          = SingleLiveEvent<String>()
    val banners               = MutableLiveData<List<BannerItem>>(emptyList())

    /** A tapped conversation starts its shadowing session (shadowConversation, no loading screen). */
    fun openConversation(item: AiConversationItem) = shadowConversation(item.id, item.level, false)

    fun createConversation() = navigationEvent.postValue(ConversationListNavigationEvent.CreateConversation)

    fun openChatbot() = navigationEvent.postValue(ConversationListNavigationEvent.OpenChatbot)

    fun openGrammar() = navigationEvent.postValue(ConversationListNavigationEvent.OpenGrammar)

    fun openScan() = navigationEvent.postValue(ConversationListNavigationEvent.OpenScan)

    fun showDifficultyPicker() = navigationEvent.postValue(ConversationListNavigationEvent.PickDifficulty)

    override fun refresh() {
        // Reloads page 0 as a plain load, so loadingState is toggled rather than refreshingState.
        loadConversations(0, false)
    }

    fun loadConversations(pageIndex: Int, isRefresh: Boolean) {
        // All sends neither topic nor saved flag, Saved sends only isSaved=true, and Topic sends
        // only its topic.
        val (topic, isSaved) = when (val filter = currentFilter) {
            ConversationFilter.All -> Pair<String?, Boolean?>(null, null)
            ConversationFilter.Saved -> Pair<String?, Boolean?>(null, true)
            is ConversationFilter.Topic -> Pair<String?, Boolean?>(filter.topic, null)
        }
        val speakerParam = selectedSpeaker?.name
        // Page 0 starts the list over (refresh, retry, a new filter), so paging starts over too.
        if (pageIndex == 0) { page = 0; hasMore = true }

        // Only the flag matching isRefresh is raised; success clears that same flag, failure
        // clears both.
        if (isRefresh) refreshingState.value = true else loadingState.value = true

        // The cast throws ClassCastException unless the use case holds a
        // ConversationRepositoryImpl.
        val repository = getConversationListUseCase.repository as ConversationRemoteService
        if (pageIndex == 0 && tabTopics.value == null) loadTopics(repository)
        val generation = filterGeneration
        disposables.add(
            repository.api.getConversations(topic, isSaved, speakerParam, pageIndex, 20)
                // Keep the requested page alongside the response
                .map { response: BaseResponse<ConversationListResponse> -> pageIndex to response }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (loadedPage, response) ->
                        if (generation != filterGeneration) return@subscribe
                        val vos     = response.data?.conversations.orEmpty().map { it.toVO() }
                        val current = conversationsStateOld.value.orEmpty()
                        // Pages after 0 are appended to the list loaded so far; page 0 replaces it.
                        val merged  = if (loadedPage > 0) current + vos else vos

                        conversationsStateOld.value = merged
                        conversationsState.value = merged
                        hasMore = vos.size >= 20
                        if (loadedPage == 0) newTopics.value = Unit
                        successEvent.postValue(response)
                        if (isRefresh) refreshingState.value = false else loadingState.value = false
                    },
                    { error ->
                        if (generation != filterGeneration) return@subscribe
                        loadingState.value = false
                        refreshingState.value = false
                        // Rolls page back to one before the index that failed.
                        page = pageIndex - 1
                        handleError(error)
                        errorEvent.postValue(error)
                        showError.value = error.message ?: ""
                    }
                )
        )
    }

    /** The next page of the current filter, unless one is loading or the last one was short. */
    fun loadMoreAllList() {
        if (loadingState.value == true || refreshingState.value == true || !hasMore) return
        page += 1
        loadConversations(page, false)
    }

    /** A chip was tapped: page 0 of that filter; the chips are republished so the new one is highlighted. */
    fun selectTopic(filter: ConversationFilter) {
        if (filter == currentFilter) return
        currentFilter = filter
        filterGeneration++
        // A pull-to-refresh of the old filter is dropped, so its spinner is cleared here.
        refreshingState.value = false
        page = 0
        hasMore = true
        tabTopics.value = tabTopics.value
        loadConversations(0, false)
    }

    /** The chips: all and saved always; the server's topics after them once they load. */
    private fun loadTopics(repository: ConversationRemoteService) {
        tabTopics.value = listOf(ConversationFilter.All, ConversationFilter.Saved)
        disposables.add(
            repository.api.getSpeakTopics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val topics = response.data.orEmpty().mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } }
                        tabTopics.value = listOf(ConversationFilter.All, ConversationFilter.Saved) + topics.map { ConversationFilter.Topic(it) }
                    },
                    { error -> handleError(error) }
                )
        )
    }

    /**
     * Starts a shadowing session for the given conversation.
     */
    fun shadowConversation(conversationId: String, level: ConversationLevel, needLoading: Boolean) {
        // Prevent double-tap while a shadowing session is already in progress
        if (shadowingState.value == true) return

        // Raised before the request so the guard above drops repeat calls; both outcomes clear it.
        shadowingState.value = true

        // The level is the item's ConversationLevel, sent as it is.
        val request = SpeakSessionRequest(
            refId = conversationId,
            mode  = "SHADOWING",
            level = level,
        )

        disposables.add(
            resumeSpeakSessionUseCase.execute(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { session ->
                        shadowingState.value = false
                        navigationEvent.postValue(
                            ConversationListNavigationEvent.OpenShadowing(session, needLoading)
                        )
                    },
                    { error ->
                        shadowingState.value = false
                        handleError(error)
                        errorEvent.postValue(error)
                    }
                )
        )
    }
}
