/*
 * Loads the discovery screen's sections as soon as the view model is built: a reading feed, short
 * videos, video cards from the preview endpoint and a book store, each written into its own
 * LiveData. Every load follows the same pattern: build an Rx stream, subscribe an observer that
 * publishes the result or a fallback on error, and add that observer to disposables. loadFeed
 * reads selectedTab and currentTab at call time, so a change to either takes effect only on the
 * next loadFeed or refresh. refresh does not call loadYoutubeChannels; it runs only when called.
 */
package unnamed

import app.reading.GetBookStoreUseCase
import app.bind.LoadingTransformers
import com.evvotec.englisheveryday.data_refactor.remote.response.DiscoveryPreviewsResponse
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class DiscoveryViewModel(
    private val getReadingFeedUseCase: GetFeedUseCase,
    private val getShortsUseCase: RepositoryAction,
    private val getYoutubeChannelPreviewsUseCase: GetYoutubeChannelPreviewsUseCase,
    private val getDiscoveryVideoCardsUseCase: RepositoryViewModel8,
    private val getBookStoreUseCase: ReadingViewModel4,
    private val youtubeChannelUiMapper: ChannelInfoMapper,
    private val offlineStore: AudioFileStore,
) : BaseViewModel(
    getReadingFeedUseCase,
    getShortsUseCase,
    getYoutubeChannelPreviewsUseCase,
    getDiscoveryVideoCardsUseCase,
    getBookStoreUseCase,
) {

    /**
     * The topic, passed as the second argument of the feed request. It is null until set.
     */
    var currentTab: String? = null

    /**
     * loadFeed sets this to false when the feed request ends, on success or on error.
     */
    private val _articlesState = MutableLiveData(false)
    val articlesState = _articlesState

    private val _articlesList = MutableLiveData<Any>()
    val articlesList = _articlesList

    private val _youtubeVideosState = MutableLiveData<Any>()
    val youtubeVideosState = _youtubeVideosState

    private val _youtubeChannels = MutableLiveData<Any>()
    val youtubeChannels = _youtubeChannels

    private val _activeTopicPill = MutableLiveData<Any>()
    val activeTopicPill = _activeTopicPill

    private val _selectedNavTabId = MutableLiveData<Any>()
    /**
     * An identity map of _selectedNavTabId. As a mapped LiveData, it forwards values only while it
     * has an active observer.
     */
    val selectedNavTab: LiveData<Any> = _selectedNavTabId.map { tab -> tab }

    private val _videoCards = MutableLiveData<Any>()
    val videoCards = _videoCards

    /**
     * True while the shorts request runs. refresh sets it, and both the success path and the error
     * path of the shorts observer clear it.
     */
    private val _discoverVideos = MutableLiveData<Any>()
    val discoverVideos = _discoverVideos

    /**
     * The first argument of the feed request. It defaults to "for_you".
     */
    var selectedTab: String = "for_you"

    /**
     * This block must stay below selectedTab and the state fields. Kotlin runs initializers
     * in declaration order, and refresh reads them here.
     */
    init {
        refresh()
    }

    override fun refresh() {
        // This is set before any request is subscribed, so observers see the loading state before
        // a result can arrive.
        _discoverVideos.setValue(true)
        loadFeed()

        val shorts = (getShortsUseCase.loadData(null) as Observable<Any>).compose(LoadingTransformers.loadingTransformer())
        val shortsObserver = LambdaObserver<Any>(
            { videos ->
                _discoverVideos.setValue(false)
                // On error only the flag is cleared, so the previous list of videos stays in
                // place.
                _youtubeVideosState.setValue(videos)
            },
            { _ -> _discoverVideos.setValue(false) },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        // The LambdaObserver is itself the Disposable, so adding it to disposables lets the
        // subscription be cancelled.
        shorts.subscribe(shortsObserver)
        disposables.add(shortsObserver)

        // The previews come straight from the repository's api object, not through a use case
        // method.
        val previews: Single<DiscoveryPreviewsResponse> =
            (getDiscoveryVideoCardsUseCase.repository as ListeningRepositoryImpl).api.fetchDiscoveryPreviews()
        // The video cards of the video section; on error an empty list.
        val cards = previews.map(DiscoveryPreviewsMapper::toEntities).toObservable().compose(LoadingTransformers.loadingTransformer())
        val cardsObserver = LambdaObserver<Any>(
            { entities -> _videoCards.setValue(entities) },
            { _ -> _videoCards.setValue(emptyList<Any>()) },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        cards.subscribe(cardsObserver)
        disposables.add(cardsObserver)

        // The book store result is published into _activeTopicPill. It is null when the request
        // fails.
        val books = (getBookStoreUseCase.fetchReadings(null) as Observable<Any>).compose(LoadingTransformers.loadingTransformer())
        val booksObserver = LambdaObserver<Any>(
            { bookStore -> _activeTopicPill.setValue(bookStore) },
            { _ -> _activeTopicPill.setValue(null) },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        books.subscribe(booksObserver)
        disposables.add(booksObserver)
    }

    fun loadFeed() {
        val tab = selectedTab
        val topic = currentTab
        // The first six cards of the reading feed (the repository maps the response to cards).
        val articles = getReadingFeedUseCase.execute(tab, topic, 0, 6, null).map { feed -> feed.items }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A failure only clears the state flag, so _articlesList keeps its previous value.
        val observer = ConsumerSingleObserver<Any>(
            { list ->
                _articlesState.setValue(false)
                _articlesList.setValue(list)
            },
            { _ -> _articlesState.setValue(false) },
        )
        articles.subscribe(observer)
        disposables.add(observer)
    }

    fun loadYoutubeChannels() {
        // doOnSubscribe sets the channels to null at subscribe time, before any result. Observers
        // therefore see null while loading, a list on success, and an empty list on failure.
        val channels = (getYoutubeChannelPreviewsUseCase.execute(null) as Observable<Any>)
            .compose(LoadingTransformers.loadingTransformer())
            .doOnSubscribe { _ -> _youtubeChannels.setValue(null) }
        val observer = LambdaObserver<Any>(
            { list -> _youtubeChannels.setValue(list) },
            { _ -> _youtubeChannels.setValue(emptyList<Any>()) },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        channels.subscribe(observer)
        disposables.add(observer)
    }

}
