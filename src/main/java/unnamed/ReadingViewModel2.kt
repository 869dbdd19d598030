package unnamed

import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

/**
 * Constructing this starts every section load, because init ends by calling refresh().
 */
class ReadingViewModel2(
    val getContinueLearningUseCase: RecentLearningUseCase,
    val getChemStoriesUseCase: ChemStoriesUseCase,
    val getNewsByTopicUseCase: ReadingViewModel,
    val getBilingualNewsUseCase: ReadingViewModel3,
    val getBookStoreUseCase: ReadingViewModel4
) : BaseViewModel(
    getContinueLearningUseCase,
    getChemStoriesUseCase,
    getNewsByTopicUseCase,
    getBilingualNewsUseCase,
    getBookStoreUseCase
) {
    val stateSource: MutableLiveData<Any>
    val derivedState: DerivedLiveData<Any>
    val continueLearningState: MutableLiveData<Any>
    val chemStoriesState: MutableLiveData<Any>
    val newsTopicsState: MutableLiveData<Any>
    val bilingualNewsState: MutableLiveData<Any>
    val bookStoreState: MutableLiveData<Any>
    val newsByTopicState: MutableLiveData<Any>
    val bookSectionState: MutableLiveData<Any>

    init {
        // Created before derive() below, which takes it as its source.
        stateSource = MutableLiveData()
        derivedState = LiveDataTransforms.derive(stateSource, ResponseMapper5(19))
        DerivedLiveData<Any>(1)
        continueLearningState = MutableLiveData()
        chemStoriesState = MutableLiveData()
        newsTopicsState = MutableLiveData()
        val languageState = MutableLiveData<Boolean>()
        bilingualNewsState = MutableLiveData()
        bookStoreState = MutableLiveData()
        newsByTopicState = MutableLiveData()
        LiveDataTransforms.derive(bookStoreState, ResponseMapper5(22))
        bookSectionState = MutableLiveData()
        LiveDataTransforms.derive(bookSectionState, ResponseMapper5(24))
        // Read once at construction; the log reports the same flag as showChemStory.
        val isVietnamese = AppPreferences.getInstance().isVietnamese()
        languageState.setValue(isVietnamese)
        Timber.Forest.d("ReadingViewModel: checkLanguagePreference - isVietnamese=" + isVietnamese + ", showChemStory=" + isVietnamese)
        // Runs last, so every state holder is assigned before the handlers that receive this are
        // built.
        refresh()
    }

    /**
     * Starts five independent loads; each subscriber is added to disposables, so clearing it
     * cancels the load.
     */
    override fun refresh() {
        // Continue learning: load in the background, deliver on the main thread
        val recentLearning = getContinueLearningUseCase.execute(null) as MaybeStream
        val scheduler = TaskSchedulers.background
        // Fails immediately with "scheduler is null" rather than somewhere inside the operator
        // chain.
        java.util.Objects.requireNonNull(scheduler, "scheduler is null")
        // The work runs on the background scheduler, and results are delivered on the main thread
        // for the LiveData handlers.
        val observedLearning = MaybeOperator(recentLearning, scheduler, 1).observeOn(AndroidSchedulers.mainThread())
        val subscribeAction = SubscribeAction(0)
        val onSubscribe = SubscribeConsumer(subscribeAction, 6)
        val noOpPeek = EmptyCallbacks.noOpPeek
        // Only the subscribe hook does anything; the other two peek callbacks are no-ops.
        val peekedLearning = MaybePeekOperator(observedLearning, onSubscribe, noOpPeek, noOpPeek)
        val learningTransform = LearningTransform(13)
        val transformedLearning: MaybeStream = MaybeOperator(peekedLearning, learningTransform, 0)
        val learningHandler = ReadingViewModelCallback(this, 1)
        val onLearning = CallbackAdapter10(learningHandler, 20)
        val learningErrorFunction = ResponseMapper5(21)
        val onLearningError = CallbackAdapter10(learningErrorFunction, 21)
        val onLearningComplete = CallbackAdapter10(this, 22)
        // A Maybe can complete without a value, so the empty case has its own onLearningComplete
        // callback.
        val learningObserver = MaybeCallbackSubscriber(onLearning, onLearningError, onLearningComplete)
        transformedLearning.subscribe(learningObserver)
        val disposables = this.disposables
        disposables.add(learningObserver)

        // Chem stories
        val chemStoriesUseCase = getChemStoriesUseCase
        // Goes to the repository directly, skipping the use case; the cast throws if the
        // repository is not a ReadingRepository.
        val chemStories = (chemStoriesUseCase.repository as ReadingRepository).getChemStories(0).observeOn(AndroidSchedulers.mainThread())
        val chemStoriesHandler = ReadingViewModelCallback(this, 0)
        val onChemStories = CallbackAdapter10(chemStoriesHandler, 18)
        val chemStoriesErrorFunction = ResponseMapper5(20)
        val onChemStoriesError = CallbackAdapter10(chemStoriesErrorFunction, 19)
        // Completion is ignored for the remaining streams; only values and errors are handled.
        val noOpComplete = EmptyCallbacks.noOpComplete
        val chemStoriesObserver = StreamCallbackSubscriber(onChemStories, onChemStoriesError, noOpComplete)
        chemStories.subscribe(chemStoriesObserver)
        disposables.add(chemStoriesObserver)

        // News topics
        Timber.Forest.d("ReadingViewModel: fetchNewsTopics - START")
        val newsTopicsCall: SingleStream<ApiResponse> = getNewsByTopicUseCase.readingRepository.api.getNewsTopics()
        val newsTopicsFunction = ResponseMapper5(16)
        val newsTopicsMapper = CallbackAdapter10(newsTopicsFunction, 10)
        // The Single is mapped, then turned into a stream so it uses the same subscriber type as
        // the others.
        val newsTopics = SingleOperator(newsTopicsCall, newsTopicsMapper, 1).toStream().observeOn(AndroidSchedulers.mainThread())
        val newsTopicsHandler = ReadingViewModelCallback(this, 3)
        val onNewsTopics = CallbackAdapter10(newsTopicsHandler, 25)
        val newsTopicsErrorFunction = ResponseMapper5(25)
        val onNewsTopicsError = CallbackAdapter10(newsTopicsErrorFunction, 26)
        val newsTopicsObserver = StreamCallbackSubscriber(onNewsTopics, onNewsTopicsError, noOpComplete)
        newsTopics.subscribe(newsTopicsObserver)
        disposables.add(newsTopicsObserver)

        // Bilingual news
        val bilingualNewsCall: SingleStream<ApiResponse> = getBilingualNewsUseCase.readingRepository.api.getBilingualNews()
        val bilingualNewsFunction = ResponseMapper5(15)
        val bilingualNewsMapper = CallbackAdapter10(bilingualNewsFunction, 9)
        val bilingualNews = SingleOperator(bilingualNewsCall, bilingualNewsMapper, 1).toStream().observeOn(AndroidSchedulers.mainThread())
        val bilingualNewsHandler = ReadingViewModelCallback(this, 4)
        val onBilingualNews = CallbackAdapter10(bilingualNewsHandler, 27)
        val bilingualNewsErrorFunction = ResponseMapper5(26)
        val onBilingualNewsError = CallbackAdapter10(bilingualNewsErrorFunction, 17)
        val bilingualNewsObserver = StreamCallbackSubscriber(onBilingualNews, onBilingualNewsError, noOpComplete)
        bilingualNews.subscribe(bilingualNewsObserver)
        disposables.add(bilingualNewsObserver)

        // Book store
        val bookStore = (getBookStoreUseCase.fetchReadings(null) as ObservableStream).observeOn(AndroidSchedulers.mainThread())
        val bookStoreHandler = ReadingViewModelCallback(this, 2)
        val onBookStore = CallbackAdapter10(bookStoreHandler, 23)
        val bookStoreErrorFunction = ResponseMapper5(23)
        val onBookStoreError = CallbackAdapter10(bookStoreErrorFunction, 24)
        val bookStoreObserver = StreamCallbackSubscriber(onBookStore, onBookStoreError, noOpComplete)
        bookStore.subscribe(bookStoreObserver)
        disposables.add(bookStoreObserver)
    }
}
