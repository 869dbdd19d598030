/*
 * Holds the reading screen's LiveData state and starts its loads on construction. The init block
 * assigns every state field, reads the Vietnamese-language preference once, and then calls
 * refresh. refresh subscribes to five repository streams: continue learning, chem stories, news
 * topics, bilingual news and book store. Each stream delivers on the Android main thread to a
 * handler built around this view model, with a separate error function. Every subscription is
 * added to disposables, and refresh can be called again to start all five loads anew.
 */
package unnamed

import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The five use cases are passed both to BaseViewModel and kept as properties, and refresh reads
 * each one only through its readingRepository.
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
    val derivedState: LiveData<Any?>
    val continueLearningState: MutableLiveData<Any>
    val chemStoriesState: MutableLiveData<Any>
    val newsTopicsState: MutableLiveData<Any>
    val bilingualNewsState: MutableLiveData<Any>
    val bookStoreState: MutableLiveData<Any>
    val newsByTopicState: MutableLiveData<Any>
    val bookSectionState: MutableLiveData<Any>
    /** Index of the bilingual category shown; the first category is posted with 0. */
    @JvmField val selectedCategoryState = MutableLiveData<Int>()

    init {
        stateSource = MutableLiveData()
        // derivedState is recomputed from each value posted to stateSource, and as a LiveData map
        // it updates only while it has an active observer.
        derivedState = stateSource.map(ResponseMapper5(19))
        continueLearningState = MutableLiveData()
        chemStoriesState = MutableLiveData()
        newsTopicsState = MutableLiveData()
        val languageState = MutableLiveData<Boolean>()
        bilingualNewsState = MutableLiveData()
        bookStoreState = MutableLiveData()
        newsByTopicState = MutableLiveData()
        bookStoreState.map(ResponseMapper5(22))
        bookSectionState = MutableLiveData()
        bookSectionState.map(ResponseMapper5(24))
        // The preference is read once here, so a later language change is not picked up by this
        // instance, and the log line reports the same value for showChemStory.
        val isVietnamese = AppPreferences.getInstance().isVietnamese()
        languageState.setValue(isVietnamese)
        Timber.Forest.d("ReadingViewModel: checkLanguagePreference - isVietnamese=" + isVietnamese + ", showChemStory=" + isVietnamese)
        // refresh runs last, after every state field has been assigned; the handlers receive this,
        // so calling it earlier would give them a partly initialized object.
        refresh()
    }

    override fun refresh() {
        // Continue learning: load in the background, deliver on the main thread
        val recentLearning = getContinueLearningUseCase.readingRepository.getContinueLearning()
        // Only this stream sets subscribeOn(io), so the repository call's subscription work runs
        // off the main thread; the other four only move delivery to the main thread.
        val observedLearning = recentLearning.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val learningHandler = ReadingViewModelCallback(this, 1)
        val onLearning = CallbackAdapter10(learningHandler, 20)
        val learningErrorFunction = ResponseMapper5(21)
        val onLearningError = CallbackAdapter10(learningErrorFunction, 21)
        val onLearningComplete = CallbackAdapter10(this, 22)
        // This is the only subscription with a completion action, which wraps the view model
        // itself; the other four pass just success and error callbacks.
        val learningObserver = observedLearning.subscribe(onLearning::accept, onLearningError::accept, onLearningComplete::run)
        val disposables = this.disposables
        // The same disposables container collects all five subscriptions from this call.
        disposables.add(learningObserver)

        // Chem stories
        val chemStoriesUseCase = getChemStoriesUseCase
        val chemStories = chemStoriesUseCase.readingRepository.getChemStories(0, 0, 10).observeOn(AndroidSchedulers.mainThread())
        val chemStoriesHandler = ReadingViewModelCallback(this, 0)
        val onChemStories = CallbackAdapter10(chemStoriesHandler, 18)
        val chemStoriesErrorFunction = ResponseMapper5(20)
        val onChemStoriesError = CallbackAdapter10(chemStoriesErrorFunction, 19)
        // The success and error paths are separate wrappers, one around a ReadingViewModelCallback
        // and one around a ResponseMapper5, so a failure never reaches the success handler.
        val chemStoriesObserver = chemStories.subscribe(onChemStories::accept, onChemStoriesError::accept)
        disposables.add(chemStoriesObserver)

        // News topics: the repository maps the v4/news response to its topic sections
        Timber.Forest.d("ReadingViewModel: fetchNewsTopics - START")
        val newsTopics = getNewsByTopicUseCase.readingRepository.getNewsByTopicCategories().observeOn(AndroidSchedulers.mainThread())
        val newsTopicsHandler = ReadingViewModelCallback(this, 3)
        val onNewsTopics = CallbackAdapter10(newsTopicsHandler, 25)
        val newsTopicsErrorFunction = ResponseMapper5(25)
        val onNewsTopicsError = CallbackAdapter10(newsTopicsErrorFunction, 26)
        val newsTopicsObserver = newsTopics.subscribe(onNewsTopics::accept, onNewsTopicsError::accept)
        disposables.add(newsTopicsObserver)

        // Bilingual news: the repository maps the editor categories to their podcast sites
        val bilingualNews = getBilingualNewsUseCase.readingRepository.getBilingualNewsCategories().observeOn(AndroidSchedulers.mainThread())
        val bilingualNewsHandler = ReadingViewModelCallback(this, 4)
        val onBilingualNews = CallbackAdapter10(bilingualNewsHandler, 27)
        val bilingualNewsErrorFunction = ResponseMapper5(26)
        val onBilingualNewsError = CallbackAdapter10(bilingualNewsErrorFunction, 17)
        val bilingualNewsObserver = bilingualNews.subscribe(onBilingualNews::accept, onBilingualNewsError::accept)
        disposables.add(bilingualNewsObserver)

        // Book store
        val bookStore = getBookStoreUseCase.readingRepository.getBookCategories().observeOn(AndroidSchedulers.mainThread())
        // Each ReadingViewModelCallback gets its own index (0 to 4 across the five streams), so no
        // two streams share a handler.
        val bookStoreHandler = ReadingViewModelCallback(this, 2)
        val onBookStore = CallbackAdapter10(bookStoreHandler, 23)
        val bookStoreErrorFunction = ResponseMapper5(23)
        val onBookStoreError = CallbackAdapter10(bookStoreErrorFunction, 24)
        val bookStoreObserver = bookStore.subscribe(onBookStore::accept, onBookStoreError::accept)
        disposables.add(bookStoreObserver)
    }
}
