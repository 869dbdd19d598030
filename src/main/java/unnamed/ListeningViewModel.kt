/*
 * Loads the listening screen's data and holds it in LiveData fields. Construction reads the
 * language preference into showShorts, then calls refresh(). refresh() starts four independent Rx
 * subscriptions: recent learning, listening topics, shorts and YouTube channel previews. Each
 * subscription writes its result into its own MutableLiveData and registers its observer in the
 * inherited disposables container. Failures are handled per stream: topics, shorts and channels
 * fall back to an empty list, while a failed recent-learning fetch only logs and leaves the
 * previous value.
 */
package unnamed

import app.bind.LoadingTransformers
import app.bind.SingleLiveEvent
import androidx.lifecycle.map
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver
import timber.log.Timber
import com.evvotec.englisheveryday.entities.ListeningPack
import com.evvotec.englisheveryday.entities.ChemStory
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.Objects
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * ViewModel for Listening Section
 */
class ListeningViewModel constructor(
    private val getContinueLearningUseCase: RecentLearningUseCase,
    private val getListeningTopicsUseCase: GetListeningTopicsUseCase,
    private val getShortsUseCase: RepositoryAction,
    private val getYoutubeChannelPreviewsUseCase: GetYoutubeChannelPreviewsUseCase,
    private val youtubeChannelUiMapper: ChannelInfoMapper
) : BaseViewModel(getContinueLearningUseCase, getListeningTopicsUseCase, getShortsUseCase, getYoutubeChannelPreviewsUseCase) {

    private val continueLearning = MutableLiveData<RecentDataLearning?>()

    /**
     * True only while continueLearning holds a non-null item; an empty result sets null, which
     * turns this false.
     */
    private val hasContinueLearning = continueLearning.map { item -> item != null }

    private val showShorts = MutableLiveData<Boolean>()

    init {
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
    }

    private val listeningTopics = MutableLiveData<List<ListeningPack>>()

    private val shortsList = MutableLiveData<List<ChemStory>>()

    private val youtubeChannels = MutableLiveData<List<ChannelItem>>()

    /**
     * Init blocks and property initializers run in declaration order, so every LiveData field
     * above already exists before refresh() subscribes.
     */
    init {
        Timber.d("=========== ListeningViewModel: INIT START ===========")
        Timber.d("ListeningViewModel: getContinueLearningUseCase = $getContinueLearningUseCase")
        Timber.d("ListeningViewModel: getListeningTopicsUseCase = $getListeningTopicsUseCase")
        Timber.d("ListeningViewModel: getShortsUseCase = $getShortsUseCase")
        Timber.d("ListeningViewModel: getYoutubeChannelPreviewsUseCase = $getYoutubeChannelPreviewsUseCase")
        Timber.d("ListeningViewModel: youtubeChannelUiMapper = $youtubeChannelUiMapper")

        checkLanguagePreference()
        refresh()
        Timber.d("=========== ListeningViewModel: INIT END ===========")
    }

    /**
     * Each call adds four more subscriptions to disposables; it does not cancel the ones from
     * earlier calls.
     */
    override fun refresh() {
        Timber.d("ListeningViewModel: refreshData() CALLED")

        // Fetch continue learning
        @Suppress("UNCHECKED_CAST")
        val continueLearningSource = getContinueLearningUseCase.getRecentLearning(null) as Maybe<RecentDataLearning>
        val io = Schedulers.io()
        // Throws NullPointerException with the given message if the scheduler is null.
        Objects.requireNonNull(io, "scheduler is null")
        // The work runs on the IO pool, but results arrive on the main thread, where
        // LiveData.setValue must be called.
        val observedContinueLearning = continueLearningSource.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
        val peekedContinueLearning = observedContinueLearning.doOnSubscribe {
            Timber.d("ListeningViewModel: fetchContinueLearning - subscribed")
        }
        // The predicate accepts every value, so items pass through unchanged.
        val continueLearningMaybe = peekedContinueLearning.filter { true }
        // The three callbacks are success, error and complete. A found item is stored, an error
        // only logs and keeps the old value, and an empty result stores null.
        val continueLearningObserver = MaybeCallbackObserver<RecentDataLearning>(
            { item ->
                Timber.d("ListeningViewModel: fetchContinueLearning SUCCESS: item=${item != null}")
                continueLearning.setValue(item)
            },
            { error ->
                Timber.d("ListeningViewModel: ERROR fetching continue learning: ${error.message}")
            },
            { continueLearning.setValue(null) }
        )
        continueLearningMaybe.subscribe(continueLearningObserver)
        // The observer is itself the Disposable for this subscription, so adding it here lets the
        // container cancel it.
        disposables.add(continueLearningObserver)

        // Fetch listening topics
        fetchListeningTopics()

        // Fetch shorts
        fetchShorts()

        // Fetch YouTube channel previews
        fetchYoutubeChannels()
    }

    /**
     * Check language preference and show/hide shorts accordingly
     */
    private fun checkLanguagePreference() {
        // Check actual app language preference
        val isVietnamese = AppPreferences.getInstance().isVietnamese
        // setValue here runs on the constructing thread, so the view model must be built on the
        // main thread.
        showShorts.setValue(isVietnamese)
        Timber.d("ListeningViewModel: checkLanguagePreference - isVietnamese=$isVietnamese, showShorts=${isVietnamese}")
    }

    private fun fetchListeningTopics() {
        Timber.d("ListeningViewModel: fetchListeningTopics - START")
        // The topics are the learning packs of the listening repository's pack list.
        val repository = getListeningTopicsUseCase.repository
        Timber.d("ListeningRepository: getListeningTopics - API call START")
        // A pack list whose learningPacks is null becomes an empty list rather than a null
        // emission.
        val topics = repository.getListeningPacks().map { pack -> pack.learningPacks ?: emptyList() }
        val loggedTopics = topics.doOnNext { list ->
            Timber.d("ListeningRepository: getListeningTopics - API call SUCCESS: ${list.size} items")
        }
        // An upstream error is replaced by one empty list followed by completion. The observer's
        // error callback is then reached only for errors raised after this point.
        val topicsSource = loggedTopics.onErrorReturn { error ->
            Timber.d("ListeningRepository: getListeningTopics - API call ERROR: ${error.message}")
            emptyList<ListeningPack>()
        }.compose(LoadingTransformers.loadingTransformer())
        // The arguments are onNext, onError, onComplete and onSubscribe; the last two do nothing.
        val topicsObserver = LambdaObserver<List<ListeningPack>>(
            { net ->
                Timber.d("ListeningViewModel: fetchListeningTopics SUCCESS: ${net.size} items")
                net.forEach { item ->
                    Timber.d("ListeningViewModel: - topic: ${item.name}")
                }
                listeningTopics.setValue(net)
            },
            { error ->
                Timber.d("ListeningViewModel: ERROR fetching listening topics: ${error.message}")
            },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        topicsSource
            .doOnNext { Timber.d("ListeningViewModel: fetchListeningTopics - received") }
            .doOnSubscribe { Timber.d("ListeningViewModel: fetchListeningTopics - subscribed") }
            .subscribe(topicsObserver)
        // The observer doubles as the disposable, as with the recent-learning subscription.
        disposables.add(topicsObserver)
        Timber.d("ListeningViewModel: fetchListeningTopics - Disposable added")
    }

    /**
     * Fetch Shorts videos
     */
    private fun fetchShorts() {
        Timber.d("ListeningViewModel: fetchShorts - START")
        @Suppress("UNCHECKED_CAST")
        val shorts = (getShortsUseCase.loadData(null) as Observable<List<ChemStory>>).compose(LoadingTransformers.loadingTransformer())
        val shortsObserver = LambdaObserver<List<ChemStory>>(
            { videos ->
                Timber.d("ListeningViewModel: fetchShorts SUCCESS: ${videos.size} items")
                shortsList.setValue(videos)
            },
            { error ->
                Timber.d("ListeningViewModel: ERROR fetching shorts: ${error.message}")
                // On failure the shorts list is set to empty, so observers get a value instead of
                // none.
                shortsList.setValue(emptyList())
            },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        shorts.subscribe(shortsObserver)
        disposables.add(shortsObserver)
    }

    /**
     * Fetch YouTube channel previews
     */
    private fun fetchYoutubeChannels() {
        Timber.d("ListeningViewModel: fetchYoutubeChannels - START")
        // The loading transformer wraps the raw channel stream, before the UI mapping below.
        val channelsSource = getYoutubeChannelPreviewsUseCase.execute(null).compose(LoadingTransformers.loadingTransformer())
        val mappedChannels = channelsSource.map { channels ->
            Timber.d("ListeningViewModel: fetchYoutubeChannels MAP: ${channels.size} items")
            // Each channel is mapped one by one, so three channels give three ChannelItems.
            // Anything the mapper returns that is not a ChannelItem throws inside map and ends in
            // the error callback.
            channels.map { channel ->
                youtubeChannelUiMapper.mapFrom(channel) as ChannelItem
            }
        }
        val channelsObserver = LambdaObserver<List<ChannelItem>>(
            { channels ->
                Timber.d("ListeningViewModel: fetchYoutubeChannels SUCCESS: ${channels.size} items")
                youtubeChannels.setValue(channels)
            },
            { error ->
                Timber.d("ListeningViewModel: ERROR fetching youtube channels: ${error.message}")
                // Errors, including a failed mapping, leave an empty channel list.
                youtubeChannels.setValue(emptyList())
            },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        mappedChannels.subscribe(channelsObserver)
        disposables.add(channelsObserver)
    }

}
