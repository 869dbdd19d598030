/*
 * Supplies the listening screen with four data streams: a "continue learning" item, listening
 * topic packs, short stories and channel cards. Each stream is fetched through its own use case
 * and Rx subscription, and the result is pushed into a private MutableLiveData that the screen
 * reads through a read-only LiveData. The screen calls the navigate methods, and these fire
 * one-shot SingleLiveEvents. The shorts section is shown only for the Vietnamese language setting.
 * Both the resume target and the audio flag come from the single stored RecentDataLearning.
 */
package app.fragments2

import timber.log.Timber
import app.analytics.AppPrefs
import app.bind.LoadingTransformers
import app.bind.SingleLiveEvent
import app.pager.BaseViewModel
import app.reading.GetContinueLearningUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evvotec.englisheveryday.entities.ChemStory
import com.evvotec.englisheveryday.entities.ListeningListPack
import com.evvotec.englisheveryday.entities.ListeningPack
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ChannelInfoMapper
import unnamed.ChannelItem
import usecases.ChemStoryListUseCase
import usecases.ChemStoryUseCase
import usecases.ListeningPackUseCase

@HiltViewModel
class ListeningViewModel @Inject constructor(
    private val getContinueLearningUseCase: GetContinueLearningUseCase,
    private val getListeningTopicsUseCase: ListeningPackUseCase,
    private val getShortsUseCase: ChemStoryUseCase,
    private val getYoutubeChannelPreviewsUseCase: ChemStoryListUseCase,
    private val youtubeChannelUiMapper: ChannelInfoMapper
) : BaseViewModel(getContinueLearningUseCase,getListeningTopicsUseCase, getShortsUseCase,getYoutubeChannelPreviewsUseCase) {

    /**
     * Holds null before the first result and after the continue-learning stream completes through
     * clearContinueLearning. navigateToContinueLearning reads this value, not the mapped flag.
     */
    private val _continueLearning = MutableLiveData<RecentDataLearning?>()
    val continueLearningLiveData: LiveData<RecentDataLearning?> = _continueLearning

    /**
     * Recomputed from each continue-learning value. For example, a video gives true, news with
     * isAudioNews true gives true, and plain news or null gives false.
     */
    private val isAudioLearning = continueLearningLiveData.map {
        isPlayableLearning(it)
    }

    val audioLearningLiveData: LiveData<Boolean> = isAudioLearning

    /**
     * Set once, during construction, from the stored language preference. start2 does not update
     * it.
     */
    private val _shortsVisible = MutableLiveData<Boolean>()
    val shortsVisibleLiveData: LiveData<Boolean> = _shortsVisible

    /**
     * Navigation requests are SingleLiveEvents so that each request is delivered as a one-shot
     * event rather than as persistent screen state.
     */
    private val _navigateLatestVideo = SingleLiveEvent<LatestVideo>()
    private val _navigateAudioNews = SingleLiveEvent<String>()

    private val _navigateTopic = SingleLiveEvent<String>()
    private val _navigateShort = SingleLiveEvent<String>()
    private val _navigateYoutubeChannel = SingleLiveEvent<ChannelItem>()


    val topicNavigation: SingleLiveEvent<String> = _navigateTopic

    val shortNavigation: SingleLiveEvent<String> = _navigateShort

    val audioNewsNavigation: SingleLiveEvent<String> = _navigateAudioNews

    val latestVideoNavigation: SingleLiveEvent<LatestVideo> = _navigateLatestVideo

    val youtubeChannelNavigation: SingleLiveEvent<ChannelItem> = _navigateYoutubeChannel

    /**
     * Holds only the learningPacks of the fetched ListeningListPack. completedPacks are logged but
     * never published here.
     */
    private val _listeningTopics = androidx.lifecycle.MutableLiveData<List<ListeningPack>>()
    val listeningTopicsLiveData: LiveData<List<ListeningPack>> = _listeningTopics


    private val _shorts = androidx.lifecycle.MutableLiveData<List<ChemStory>>()
    val shortsLiveData: LiveData<List<ChemStory>> = _shorts

    private val _youtubeChannels = androidx.lifecycle.MutableLiveData<List<ChannelItem>>()
    val youtubeChannelsLiveData: LiveData<List<ChannelItem>> = _youtubeChannels

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must stay
     * below the LiveData fields that start2 and refreshLanguagePreference write to, or those
     * fields would still be null when the writes happen.
     */
    init {
        val logger = Timber.Forest
        logger.d("=========== ListeningViewModel: INIT START ===========")
        logger.d("ListeningViewModel: getContinueLearningUseCase = $getContinueLearningUseCase")
        logger.d("ListeningViewModel: getListeningTopicsUseCase = $getListeningTopicsUseCase")
        logger.d("ListeningViewModel: getShortsUseCase = $getShortsUseCase")
        logger.d("ListeningViewModel: getYoutubeChannelPreviewsUseCase = $getYoutubeChannelPreviewsUseCase")
        logger.d("ListeningViewModel: youtubeChannelUiMapper = $youtubeChannelUiMapper")

        refreshLanguagePreference()
        start2()


        logger.d("=========== ListeningViewModel: INIT END ===========")
    }


    /**
     * A null id is dropped silently, so no event fires and nothing is logged.
     */
    fun navigateToTopic(topicId: String?) {
        if (topicId == null) {
            return
        }
        _navigateTopic.setValue(topicId)
        Timber.Forest.d("ListeningViewModel: Navigate to topic detail: $topicId")
    }

    fun navigateToYoutubeChannel(model: ChannelItem) {
        _navigateYoutubeChannel.setValue(model)
        Timber.Forest.d("ListeningViewModel: Navigate to youtube channel: ${model.name}")
    }

    fun navigateToShort(shortId: String?) {
        if (shortId == null) {
            return
        }
        _navigateShort.setValue(shortId)
        Timber.Forest.d("ListeningViewModel: Navigate to short video: $shortId")
    }

    /**
     * Uses the last stored value. A video navigates with its latestVideo object. News navigates by
     * newId only when it is audio news. Any other case, including plain news, does nothing. A
     * missing video object or an empty news id only logs an error.
     */
    fun navigateToContinueLearning() {
        val learning = _continueLearning.value ?: return
        if (learning.isVideo) {
            val latestVideo = learning.latestVideo
            if (latestVideo != null) {
                _navigateLatestVideo.setValue(latestVideo)
                Timber.Forest.d("ListeningViewModel: Navigate to latest video object, title=${latestVideo.video?.title}")
            } else {
                Timber.Forest.e("ListeningViewModel: latestVideo object is null, skipping navigation")
            }
        } else if (learning.isNews && learning.newsV2?.isAudioNews == true) {
            // The condition above already checked newsV2, but it has to be read again into a local
            // because the property access is not smart-cast.
            val newsV2 = learning.newsV2 ?: return
            val newId = newsV2.newId
            if (!newId.isNullOrEmpty()) {
                _navigateAudioNews.setValue(newId)
                Timber.Forest.d("ListeningViewModel: Navigate to audio news: ${newsV2.rawTitle}")
            } else {
                Timber.Forest.e("ListeningViewModel: audio news id is null or empty")
            }
        }
    }

    /**
     * Follows the same branches as navigateToContinueLearning. A video returns true before any
     * news check, so an item flagged as both video and news counts as playable. For news, a null
     * newsV2 compares unequal to true and returns false.
     */
    private fun isPlayableLearning(continueLearning: RecentDataLearning?): Boolean {
        if (continueLearning == null) {
            return false
        }
        if (continueLearning.isVideo) {
            return true
        }
        if (!continueLearning.isNews) return false

        val newsV2 = continueLearning.newsV2

        if (newsV2?.isAudioNews == true) {
            return true
        }

        return false
    }

    /**
     * Starts all four fetches in sequence without waiting for any of them. Each subscription is
     * handed to addDisposable. Calling this again refetches every stream but leaves shorts
     * visibility unchanged.
     */
    override fun start2() {
        Timber.Forest.d("ListeningViewModel: refreshData() CALLED")
        fetchContinueLearning()
        fetchListeningTopics()
        fetchShorts()
        fetchYoutubeChannels()
    }

    /**
     * MutableLiveData.setValue must run on the main thread, so this must be called from there.
     * Construction satisfies that when it happens on the main thread.
     */
    private fun refreshLanguagePreference() {
        val logger = Timber.Forest
        val isVietnamese = AppPrefs.getInstance().isVietnameseLanguage()
        _shortsVisible.setValue(isVietnamese)
        logger.d("ListeningViewModel: checkLanguagePreference - isVietnamese=$isVietnamese, showShorts=$isVietnamese")
    }

    /**
     * Uses the Flowable loading transformer, while the other three fetches use loadingTransformer.
     * The subscribe call passes a completion callback as well as value and error callbacks.
     */
    private fun fetchContinueLearning() {
        addDisposable(
            getContinueLearningUseCase.execute()
                .compose(LoadingTransformers.loadingFlowableTransformer())
                .subscribe(
                    { recentDataLearning ->
                        handleContinueLearning(recentDataLearning)
                    },
                    { throwable ->
                        logContinueLearningError(throwable)
                    },
                    {
                        // Completed without emitting: nothing to continue
                        clearContinueLearning()
                    }
                )
        )
    }

    /**
     * Stores every item, including news that is not audio. In that case audioLearningLiveData maps
     * to false and navigation does nothing. The type label is computed only for the log line.
     */
    private fun handleContinueLearning(recentDataLearning: RecentDataLearning) {
        val logger = Timber.Forest
        _continueLearning.setValue(recentDataLearning)
        val type = when {
            recentDataLearning.isVideo -> "VIDEO"
            recentDataLearning.isNews -> {
                val newsV2 = recentDataLearning.newsV2
                if (newsV2?.isAudioNews == true) "AUDIO_NEWS" else "NEWS (filtered out)"
            }
            else -> "UNKNOWN"
        }
        logger.d("ListeningViewModel: fetchContinueLearning - type=$type, videoTitle=${recentDataLearning.latestVideo?.video?.title}, newsTitle=${recentDataLearning.newsV2?.rawTitle}")
    }

    private fun logContinueLearningError(throwable: Throwable) {
        val logger = Timber.Forest
        logger.e(throwable, "ListeningViewModel: fetchContinueLearning failed")
        throwable.printStackTrace()
    }

    private fun clearContinueLearning() {
        _continueLearning.setValue(null)
        Timber.Forest.d("ListeningViewModel: fetchContinueLearning - no data available")
    }


    /**
     * The doOnSubscribe and doOnNext steps only log and do not change the emitted pack.
     */
    private fun fetchListeningTopics() {
        val logger = Timber.Forest
        logger.d("ListeningViewModel: fetchListeningTopics - START")

        val disposable = getListeningTopicsUseCase.execute()
            .compose(LoadingTransformers.loadingTransformer())
            .doOnSubscribe { logListeningTopicsSubscribe() }
            .doOnNext { pack -> logListeningTopicsNext(pack) }
            .subscribe(
                { pack -> handleListeningTopics(pack) },
                { throwable -> handleListeningTopicsError(throwable) }
            )
        addDisposable(disposable)
        logger.d("ListeningViewModel: fetchListeningTopics - Disposable added")
    }

    private fun fetchShorts() {
        val logger = Timber.Forest
        logger.d("ListeningViewModel: fetchShorts - START")

        // Shorts are fetched even when shortsVisible is false. Visibility is applied only through
        // shortsVisibleLiveData.
        val disposable = getShortsUseCase.execute()
            .compose(LoadingTransformers.loadingTransformer())
            .subscribe(
                { chemStories -> handleShorts(chemStories) },
                { throwable -> handleShortsError(throwable) }
            )
        addDisposable(disposable)
    }

    private fun handleShorts(chemStories: List<ChemStory>) {
        val logger = Timber.Forest
        _shorts.setValue(chemStories)
        logger.d("ListeningViewModel: fetchShorts - SUCCESS - received ${chemStories.size} shorts")
        chemStories.forEachIndexed { index, short ->
            logger.d("ListeningViewModel: Short[$index]: id=${short.id}, title=${short.title}")
        }
    }

    /**
     * Publishes an empty list on failure, so observers see an empty section instead of an earlier
     * result.
     */
    private fun handleShortsError(throwable: Throwable) {
        val logger = Timber.Forest
        logger.e(throwable, "ListeningViewModel: fetchShorts - FAILED")
        _shorts.setValue(emptyList())
        throwable.printStackTrace()
    }

    private fun fetchYoutubeChannels() {
        val logger = Timber.Forest
        logger.d("ListeningViewModel: fetchYoutubeChannels - START")

        // Each emitted channel list is passed to the mapper as a mutable copy, and the observable
        // it returns is merged in. The mapped items are published as the channel cards.
        val disposable = getYoutubeChannelPreviewsUseCase.execute()
            .compose(LoadingTransformers.loadingTransformer())
            .flatMap { channels -> youtubeChannelUiMapper.observable(channels.toMutableList()) }
            .subscribe(
                { channels -> @Suppress("UNCHECKED_CAST") handleYoutubeChannels(channels as List<ChannelItem>) },
                { throwable -> handleYoutubeChannelsError(throwable) }
            )
        addDisposable(disposable)
    }

    private fun handleYoutubeChannels(channels: List<ChannelItem>) {
        val logger = Timber.Forest

        _youtubeChannels.setValue(channels)
        logger.d("ListeningViewModel: fetchYoutubeChannels - SUCCESS - received ${channels.size} channels")
        channels.forEachIndexed { index, model ->
            logger.d("ListeningViewModel: Channel[$index]: id=${model.id}, name=${model.name}, subscribers=${model.subscribers}")
        }
    }

    private fun handleYoutubeChannelsError(throwable: Throwable) {
        val logger = Timber.Forest
        logger.e(throwable, "ListeningViewModel: fetchYoutubeChannels - FAILED")
        // As with shorts, a failure replaces any earlier channel list with an empty one.
        _youtubeChannels.setValue(emptyList())
        throwable.printStackTrace()
    }
    private fun logListeningTopicsSubscribe() {
        val logger = Timber.Forest
        logger.d("ListeningViewModel: fetchListeningTopics - doOnSubscribe")
    }

    /**
     * A null learningPacks or completedPacks is logged with size 0.
     */
    private fun logListeningTopicsNext(pack: ListeningListPack) {
        val logger = Timber.Forest
        logger.d("ListeningViewModel: fetchListeningTopics - doOnNext: pack=$pack")
        logger.d("ListeningViewModel: learningPacks size = ${pack.learningPacks?.size ?: 0}")
        logger.d("ListeningViewModel: completedPacks size = ${pack.completedPacks?.size ?: 0}")
        pack.learningPacks?.forEachIndexed { index, topic ->
            logger.d("ListeningViewModel: Topic[$index]: id=${topic.id}, name=${topic.name}, completed=${topic.competedNumber}/${topic.packCount}")
        }
    }

    /**
     * A null learningPacks becomes an empty list, so observers always receive a non-null list on
     * success.
     */
    private fun handleListeningTopics(listeningPack: ListeningListPack) {
        val logger = Timber.Forest
        val packs = listeningPack.learningPacks ?: emptyList()
        _listeningTopics.setValue(packs)
        logger.d("ListeningViewModel: fetchListeningTopics - SUCCESS - received ${packs.size} topics")
        logger.d("ListeningViewModel: _listeningTopics.value updated = ${_listeningTopics.value?.size}")
    }

    /**
     * Unlike shorts and channels, a failure here publishes nothing. The topics LiveData keeps its
     * previous list, or stays without a value if none has arrived yet.
     */
    private fun handleListeningTopicsError(throwable: Throwable) {
        val logger = Timber.Forest
        logger.e(throwable, "ListeningViewModel: fetchListeningTopics FAILED")
        logger.e("ListeningViewModel: Error message: ${throwable.message}")
        logger.e("ListeningViewModel: Error cause: ${throwable.cause}")
        throwable.printStackTrace()
    }
}
