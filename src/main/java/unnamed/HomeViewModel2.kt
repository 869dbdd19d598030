package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import android.content.SharedPreferences
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.Word
import app.home.HomeDataMapper
import app.bind.SingleLiveEvent

/**
 * Home screen state. Stream and request results are observed on the main thread, and each observer
 * is added to disposables so onCleared can drop it.
 */
class HomeViewModel2(
    val appContext: Context,
    val getHomeFeedUseCase: GetHomeFeedUseCase,
    val homeDataMapper: HomeDataMapper,
    getRecentLearningUseCase: GetRecentLearningUseCase,
    val fetchUserMeUseCase: FetchUserMeUseCase,
    val getSearchSuggestUseCase: GetSearchSuggestUseCase,
    val appPrefs: AppPreferenceStore,
    val getAllSavedWordsUseCase: RepositoryViewModel15,
    configReadyUseCase: SyncBootstrapHolder,
    packSyncProgressUseCase: RepoFetchUseCase,
    packWordsSyncingUseCase: PackWordsSyncingUseCase,
    syncBannerPhaseUseCase: RepositoryViewModel2,
    val widgetPoolCoordinator: WidgetVocabUpdater,
    val getDueWordsForStudyUseCase: GetDueWordsForStudyUseCase,
    val campaignRepository: CampaignRepository,
) : BaseViewModel() {

    @Volatile
    var isSyncing = false
    /**
     * Time of the last accepted home fetch. Together with isSyncing, it throttles fetchHomeData.
     */
    var lastHomeFetchMillis = 0L
    @Volatile
    var homeFetchInFlight = false
    @Volatile
    var isWordsSyncing = false
    @Volatile
    var savedWordsData: ReviewInputSnapshot? = null
    @Volatile
    var dueWordCount: Int? = null
    @Volatile
    var configReadyHandled = false

    val homeEvent = MutableLiveData<Any?>()
    val isPackSyncing = MutableLiveData(false)
    val _syncBannerPhase = MutableLiveData<SyncBannerPhase>(SyncBannerPhase.Idle)
    val syncBannerPhase = _syncBannerPhase
    val disposables = CompositeDisposable()
    val reviewInputSubject = PublishSubject.create<ReviewInputSnapshot>()
    val savedWordCount = MutableLiveData<Int>()
    val _homeSections = MutableLiveData<Any?>()
    val homeSections = _homeSections
    /** The home feed's trending words (SavedWord items), shown in the saved-words row. */
    val trendingWords = MutableLiveData<Any?>()
    /** Hides the bottom card when set; nothing in this view model sets it. */
    val hideBottomCard = MutableLiveData<Boolean>()
    val _packSyncProgress = MutableLiveData<Any?>()
    val packSyncProgress = _packSyncProgress
    val _userProfile = MutableLiveData<Any?>()
    val userProfile = _userProfile
    val _searchSuggestions = MutableLiveData<Any?>()
    val searchSuggestions = _searchSuggestions
    val _reviewWords = MutableLiveData<Any?>()
    val reviewWords = _reviewWords
    /** Whether review words are loaded (a non-empty list). */
    val reviewWordsState = reviewWords.map { (it as? List<*>)?.isNotEmpty() == true }
    val _campaigns = MutableLiveData<Any?>()
    val campaigns = _campaigns
    val _searchResults = MutableLiveData(emptyList<Word>())
    val searchResults = _searchResults
    val _isSearchResultVisible = MutableLiveData(false)
    val isSearchResultVisible = _isSearchResultVisible
    val _hasSearchQuery = MutableLiveData(false)
    val hasSearchQuery = _hasSearchQuery
    val _isHomeLoading = MutableLiveData<Boolean>()
    val isHomeLoading = _isHomeLoading
    var searchQuery = ""
    val searchQuerySubject = PublishSubject.create<String>()
    val dueWords = MutableLiveData<Any?>(null)
    /** The review state (HomeEventHandler case 4 reads it as a StateBase). */
    val vocabState = MutableLiveData<Any?>()
    /** A widget word event waits here until the review state is known, then moves to openWordEvent. */
    val pendingWordEvent = MutableLiveData<OpenHomeWordEvent?>()
    val openWordEvent = MutableLiveData<OpenHomeWordEvent?>()
    val _messageEvent = SingleLiveEvent<Any?>()
    val messageEvent = _messageEvent
    /** The view model's coroutine jobs (a supervisor job and a scope on the default dispatcher); onCleared cancels both. */
    val homeSyncTask = SupervisorJob()
    val contextSyncTask = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // Search queries are debounced before they are handled.
        val searchStream = searchQuerySubject.debounce(300L, TimeUnit.MILLISECONDS, Schedulers.computation()).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
        val searchObserver = LambdaObserver<String>(
            { searchWords(it) },
            { it.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        searchStream.subscribe(searchObserver)
        disposables.add(searchObserver)

        // Each word-list snapshot is turned into the review state (MultiTaskCallable kind 3 gives
        // the pair of state and snapshot), which is published on the main thread as vocabState.
        val reviewStream = reviewInputSubject.map { MultiTaskCallable(3, it, this).call() as Pair<*, *> }
            .observeOn(AndroidSchedulers.mainThread())
        val reviewObserver = LambdaObserver<Pair<*, *>>(
            {
                savedWordsData = it.second as ReviewInputSnapshot
                vocabState.setValue(it.first)
            },
            { it.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        reviewStream.subscribe(reviewObserver)
        disposables.add(reviewObserver)

        val packSyncStream = (packSyncProgressUseCase.execute(null) as Observable<*>).observeOn(AndroidSchedulers.mainThread())
        // Stream errors are only logged.
        val packSyncObserver = LambdaObserver<Any?>(
            { _packSyncProgress.setValue(it) },
            { it.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        packSyncStream.subscribe(packSyncObserver)
        disposables.add(packSyncObserver)

        val packWordsStream = (packWordsSyncingUseCase.execute(null) as Observable<*>).observeOn(AndroidSchedulers.mainThread())
        // The pack-word syncing flag is published as isPackSyncing; errors are only logged.
        val packWordsObserver = LambdaObserver<Any?>(
            { isPackSyncing.setValue(it as Boolean) },
            { it.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        packWordsStream.subscribe(packWordsObserver)
        disposables.add(packWordsObserver)

        val bannerStream = (syncBannerPhaseUseCase.execute(null) as Observable<*>).observeOn(AndroidSchedulers.mainThread())
        val bannerObserver = LambdaObserver<Any?>(
            { _syncBannerPhase.setValue(it as SyncBannerPhase) },
            { it.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        bannerStream.subscribe(bannerObserver)
        disposables.add(bannerObserver)

        if (!configReadyHandled) {
            configReadyHandled = true
            val readyState = configReadyUseCase.syncBootstrap.appConfigRepo.readyState
            // Once the client config is ready, the home data load again.
            val configStream = readyState.distinctUntilChanged().filter { it }
                .observeOn(AndroidSchedulers.mainThread())
            val configObserver = LambdaObserver<Boolean>(
                { refresh() },
                { it.printStackTrace() },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer(),
            )
            configStream.subscribe(configObserver)
            disposables.add(configObserver)
        }
        fetchHomeData()
        loadReviewWords()
        // The saved-word source hands its lists to updateWordLists through CallbackRouter(this, 3).
        VocabSyncManager.getInstance().attachView(CallbackRouter(this, 3))
    }

    companion object {
        /** Returns [words] with the entry matching [word] by id or quiz text moved to the front. */
        @JvmStatic
        fun moveWordToFront(word: Word?, words: List<Word>): List<Word> {
            // A null word or an empty list is returned unchanged.
            if (word == null || words.isEmpty()) {
                return words
            }
            val targetId = word.id.orEmpty().trim()
            val targetWordText = word.word.orEmpty().trim()
            // Values are compared after trimming. A non-blank id matches by id; a non-blank word
            // text matches wordForQuiz ignoring case. If both are blank, nothing matches.
            val index = words.indexOfFirst { item ->
                (!targetId.isBlank() && targetId == item.id.orEmpty().trim()) ||
                    (!targetWordText.isBlank() && targetWordText.equals(item.wordForQuiz.orEmpty().trim(), ignoreCase = true))
            }
            // When the match is already first or there is no match, the same list object is
            // returned. Only a move builds a new list, so the input is never modified.
            if (index == 0) return words
            // Example: in [a, b, c] with c matching, the result is [c, a, b].
            return if (index > 0) {
                words.toMutableList().apply {
                    val match = removeAt(index)
                    add(0, match)
                    firstOrNull()?.wordForQuiz
                }
            } else {
                words.firstOrNull()?.wordForQuiz
                words
            }
        }
    }

    /**
     * Repeats the start-up loads. The home feed is still throttled for 15 s, so an early refresh
     * only reloads review words and recent vocabulary.
     */
    override fun refresh() {
        fetchHomeData()
        loadReviewWords()
        // The saved-word source hands its lists to updateWordLists through CallbackRouter(this, 3).
        VocabSyncManager.getInstance().attachView(CallbackRouter(this, 3))
    }

    /** The home error view's retry (QuestionClickListener kind 8): the view is hidden, the home data load again. */
    fun dismiss() {
        lastHomeFetchMillis = 0L
        refresh()
    }

    /** Runs a home action that needs the view model's words (MissionLauncher), on the main thread. */
    fun dispatch(action: () -> Any?) {
        AndroidSchedulers.mainThread().scheduleDirect { action() }
    }

    /** Saved words whose text contains [query] (ignoring case) are the search results. */
    fun searchWords(query: String) {
        searchQuery = query
        val results = getAllWords().filter { it.wordForQuiz.orEmpty().contains(query, ignoreCase = true) }
        _searchResults.setValue(results)
        _isSearchResultVisible.setValue(true)
    }

    fun clearSearch() {
        _isSearchResultVisible.setValue(false)
        _searchResults.setValue(emptyList<Word>())
    }

    /**
     * onResult is passed to both the success and the error callback, and results arrive on the
     * main thread.
     */
    fun loadDueWords(onResult: (List<Word>) -> Unit) {
        val dueWordsResult = (getDueWordsForStudyUseCase.execute(400) as Single<List<Word>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // An error hands onResult an empty list.
        val observer = dueWordsResult.subscribe({ onResult(it) }, { onResult(emptyList()) })
        disposables.add(observer)
    }

    fun fetchUserMe() {
        // The repository maps the users/me record and saves it; an error is only logged.
        val observer = fetchUserMeUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { it.printStackTrace() })
        disposables.add(observer)
    }

    fun getAllWords(): List<Word> {
        // When logged in, the learned then the new words of the last word-list snapshot, nothing
        // until one arrives. When logged out, the saved-word manager's list.
        if (UserSession.isLoggedIn()) {
            val data = savedWordsData
            if (data != null) {
                return (data.learnedWords + data.newWords) as List<Word>
            }
        } else {
            return VocabSyncManager.getInstance().getWords()
        }
        return emptyList()
    }

    /** Words that still have to be learned: quiz text set, not scheduled and not skipped. */
    fun getNewWordsToLearn(): ArrayList<Word> {
        // Always builds a new ArrayList, so callers can change it freely.
        return getAllWords().filterTo(ArrayList()) { word ->
            val wordText = word.wordForQuiz
            !word.isSkipLearn &&
                !wordText.isNullOrEmpty() &&
                word.srTime == null &&
                !word.isSkipLearn
        }
    }

    fun loadReviewWords() {
        // If starting the load throws, null is posted to reviewWords.
        try {
            _reviewWords.postValue(getAllWords().filter { it.srTime != null })
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            _reviewWords.postValue(null)
        }
    }

    fun fetchHomeData() {
        val now = System.currentTimeMillis()
        // Runs only when isSyncing is clear and at least 15000 ms have passed since the last
        // accepted fetch. Example: after a fetch accepted at t = 0, a call at t = 10000 is dropped
        // and a call at t = 15000 proceeds.
        if (!isSyncing && now - lastHomeFetchMillis >= 15000L) {
            lastHomeFetchMillis = now
            isSyncing = true
            // Needs the concrete CampaignRepositoryImpl, otherwise this cast throws
            // ClassCastException.
            val repository = campaignRepository as CampaignRepositoryImpl
            val campaignResponse = repository.api.fetchBanners("Home")
            val mappedCampaigns = campaignResponse.map { it.data ?: emptyList() }
            // Campaigns time out after 3 seconds and fall back to none; the result is shared with the home feed.
            val campaignOrFallback = mappedCampaigns.timeout(3L, TimeUnit.SECONDS)
                .onErrorReturnItem(emptyList())
                .cache()
            val jobs = disposables
            val campaignObserver = campaignOrFallback.subscribe({ }, { it.printStackTrace() })
            jobs.add(campaignObserver)
            val useCase = getHomeFeedUseCase
            // True while the stored start count is below 1, including when the key was never
            // written, since the default is 0.
            val isFirstLaunch =
                (AppSettings.getInstance().prefs as SharedPreferences).getInt("KEY_START_APP_NUM", 0) < 1
            val homeFeed = useCase.api.getHome(isFirstLaunch, "Android", "")
            val loading = _isHomeLoading
            val scheduledHomeFeed = homeFeed
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Loading shows from subscription until the request ends either way. The feed is handled
            // by SwitchLambda kind 0, which clears isSyncing; an error clears it here.
            val homeObserver = scheduledHomeFeed
                .doOnSubscribe { loading.setValue(true) }
                .doFinally { loading.setValue(false) }
                .subscribe({ SwitchLambda(0, this, campaignOrFallback).invoke(it) }, {
                    it.printStackTrace()
                    isSyncing = false
                })
            disposables.add(homeObserver)
        }
    }

    fun fetchSearchSuggestions() {
        val suggestions = getSearchSuggestUseCase.repository.getSuggestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The suggestions are published to searchSuggestions; an error is only logged.
        val observer = suggestions.subscribe({ _searchSuggestions.setValue(it) }, { it.printStackTrace() })
        disposables.add(observer)
    }

    fun onSearchQueryChanged(query: String) {
        // Only the trimmed text counts. For example, "  " reports no query, resets searchQuery and
        // loads suggestions without entering the debounced stream.
        val currentQuery = query.trim()
        _hasSearchQuery.setValue(currentQuery.length > 0)
        if (currentQuery.length == 0) {
            searchQuery = ""
            fetchSearchSuggestions()
            return
        }
        searchQuerySubject.onNext(currentQuery)
    }

    fun updateWordLists(primaryWords: List<Word>?, secondaryWords: List<Word>?) {
        // Null lists become empty lists, so the review stream never receives null.
        reviewInputSubject.onNext(ReviewInputSnapshot(primaryWords ?: emptyList<Word>(), secondaryWords ?: emptyList<Word>()))
    }

    override fun onCleared() {
        // Cancels both sync tasks, then clears every observer this view model added to
        // disposables.
        super.onCleared()
        homeSyncTask.cancel()
        contextSyncTask.cancel()
        disposables.clear()
    }

    fun fetchSavedWordCount() {
        val zero = 0
        val countHolder = savedWordCount
        try {
            // An inactive session reports 0. An active session that is logged out returns without
            // posting, which keeps the previous count. An exception while subscribing also reports
            // 0.
            if (!UserSession.isSignedIn()) {
                countHolder.postValue(zero)
                return
            }
            if (!UserSession.isLoggedIn()) return
            val savedWords = getAllSavedWordsUseCase.repository.observeWords()
                .observeOn(AndroidSchedulers.mainThread())
            // Each emission of the saved-word list posts its size; stream errors are only logged.
            val observer = LambdaObserver<List<*>>(
                { countHolder.setValue(it.size) },
                { it.printStackTrace() },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer(),
            )
            savedWords.subscribe(observer)
            disposables.add(observer)
        } catch (e: Exception) {
            e.message
            countHolder.postValue(zero)
        }
    }
}
