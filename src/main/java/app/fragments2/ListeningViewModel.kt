package app.fragments2

import Ve.a_2
import app.analytics.AppPrefs
import app.bind.LoadingTransformers
import app.bind.SingleLiveEvent
import app.pager.BaseViewModel
import app.reading.GetContinueLearningUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evvotec.englisheveryday.entities.ChemStory
import com.evvotec.englisheveryday.entities.ListeningListPack
import com.evvotec.englisheveryday.entities.ListeningPack
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uimapper.YoutubeChannelUiMapper
import unnamed.ContentItem
import usecases.ChemStoryListUseCase
import usecases.ChemStoryUseCase
import usecases.ListeningPackUseCase

@HiltViewModel
class ListeningViewModel @Inject constructor(
    private val getContinueLearningUseCase: GetContinueLearningUseCase,
    private val getListeningTopicsUseCase: ListeningPackUseCase,
    private val getShortsUseCase: ChemStoryUseCase,
    private val getYoutubeChannelPreviewsUseCase: ChemStoryListUseCase,
    private val youtubeChannelUiMapper: YoutubeChannelUiMapper
) : BaseViewModel(getContinueLearningUseCase,getListeningTopicsUseCase, getShortsUseCase,getYoutubeChannelPreviewsUseCase) {

    private val _continueLearning = MutableLiveData<RecentDataLearning?>()
    val continueLearningLiveData: LiveData<RecentDataLearning?> = _continueLearning

    /**
     * Derived from continueLearningLiveData, so it recomputes whenever continue-learning data is
     * set or cleared; null maps to false.
     */
    private val isAudioLearning = Transformations.map(continueLearningLiveData) {
        isPlayableLearning(it)
    }

    val audioLearningLiveData: LiveData<Boolean> = isAudioLearning

    private val _shortsVisible = MutableLiveData<Boolean>()
    val shortsVisibleLiveData: LiveData<Boolean> = _shortsVisible

    /**
     * Single-shot events, so each navigation fires once even if observers re-subscribe after a
     * configuration change.
     */
    private val _navigateLatestVideo = SingleLiveEvent<LatestVideo>()
    private val _navigateAudioNews = SingleLiveEvent<String>()

    private val _navigateTopic = SingleLiveEvent<String>()
    private val _navigateShort = SingleLiveEvent<String>()
    private val _navigateYoutubeChannel = SingleLiveEvent<ContentItem>()


    val topicNavigation: SingleLiveEvent<String> = _navigateTopic

    val shortNavigation: SingleLiveEvent<String> = _navigateShort

    val audioNewsNavigation: SingleLiveEvent<String> = _navigateAudioNews

    val latestVideoNavigation: SingleLiveEvent<LatestVideo> = _navigateLatestVideo

    val youtubeChannelNavigation: SingleLiveEvent<ContentItem> = _navigateYoutubeChannel

    private val _listeningTopics = androidx.lifecycle.MutableLiveData<List<ListeningPack>>()
    val listeningTopicsLiveData: LiveData<List<ListeningPack>> = _listeningTopics


    private val _shorts = androidx.lifecycle.MutableLiveData<List<ChemStory>>()
    val shortsLiveData: LiveData<List<ChemStory>> = _shorts

    private val _youtubeChannels = androidx.lifecycle.MutableLiveData<List<ContentItem>>()
    val youtubeChannelsLiveData: LiveData<List<ContentItem>> = _youtubeChannels

    init {
        val logger = a_2.a
        logger.a("=========== ListeningViewModel: INIT START ===========")
        logger.a("ListeningViewModel: getContinueLearningUseCase = $getContinueLearningUseCase")
        logger.a("ListeningViewModel: getListeningTopicsUseCase = $getListeningTopicsUseCase")
        logger.a("ListeningViewModel: getShortsUseCase = $getShortsUseCase")
        logger.a("ListeningViewModel: getYoutubeChannelPreviewsUseCase = $getYoutubeChannelPreviewsUseCase")
        logger.a("ListeningViewModel: youtubeChannelUiMapper = $youtubeChannelUiMapper")

        refreshLanguagePreference()
        // Called from init, so loading starts as soon as the ViewModel is created; each call adds
        // new subscriptions through addDisposable.
        start2()


        logger.a("=========== ListeningViewModel: INIT END ===========")
    }


    fun navigateToTopic(topicId: String?) {
        if (topicId == null) {
            return
        }
        // setValue must run on the main thread; these entry points are meant to be called from UI
        // callbacks.
        _navigateTopic.setValue(topicId)
        a_2.a.a("ListeningViewModel: Navigate to topic detail: $topicId")
    }

    fun navigateToYoutubeChannel(model: ContentItem) {
        _navigateYoutubeChannel.setValue(model)
        a_2.a.a("ListeningViewModel: Navigate to youtube channel: ${model.name}")
    }

    fun navigateToShort(shortId: String?) {
        if (shortId == null) {
            return
        }
        _navigateShort.setValue(shortId)
        a_2.a.a("ListeningViewModel: Navigate to short video: $shortId")
    }

    fun navigateToContinueLearning() {
        // No-op until continue-learning data has arrived, and after the source completed empty,
        // since both leave the value null.
        val learning = _continueLearning.value ?: return
        if (learning.isVideo) {
            val latestVideo = learning.latestVideo
            if (latestVideo != null) {
                _navigateLatestVideo.setValue(latestVideo)
                a_2.a.a("ListeningViewModel: Navigate to latest video object, title=${latestVideo.video?.title}")
            } else {
                a_2.a.e("ListeningViewModel: latestVideo object is null, skipping navigation")
            }
        } else if (learning.isNews && learning.newsV2?.isAudioNews == true) {
            // Re-reads newsV2 to get a smart-cast non-null value; the branch above already proved
            // it is non-null.
            val newsV2 = learning.newsV2 ?: return
            val newId = newsV2.newId
            if (!newId.isNullOrEmpty()) {
                _navigateAudioNews.setValue(newId)
                a_2.a.a("ListeningViewModel: Navigate to audio news: ${newsV2.rawTitle}")
            } else {
                a_2.a.e("ListeningViewModel: audio news id is null or empty")
            }
        }
    }

    /**
     * Mirrors the branch order of navigateToContinueLearning: video wins over news, and news
     * counts only when it is audio news, so a true result means a navigation target type exists.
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
     * Fires all four loads independently; each one updates only its own LiveData, so one failing
     * does not block the others.
     */
    override fun start2() {
        a_2.a.a("ListeningViewModel: refreshData() CALLED")
        fetchContinueLearning()
        fetchListeningTopics()
        fetchShorts()
        fetchYoutubeChannels()
    }

    private fun refreshLanguagePreference() {
        val logger = a_2.a
        // Shorts are shown only when the app language is Vietnamese; this is read once at
        // construction, so a language change is not picked up by this instance.
        val isVietnamese = AppPrefs.getInstance().isVietnameseLanguage()
        _shortsVisible.setValue(isVietnamese)
        logger.a("ListeningViewModel: checkLanguagePreference - isVietnamese=$isVietnamese, showShorts=$isVietnamese")
    }

    private fun fetchContinueLearning() {
        addDisposable(
            getContinueLearningUseCase.execute()
                .compose(LoadingTransformers.loadingSingleTransformer())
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

    private fun handleContinueLearning(recentDataLearning: RecentDataLearning) {
        val logger = a_2.a
        _continueLearning.setValue(recentDataLearning)
        val type = when {
            recentDataLearning.isVideo -> "VIDEO"
            recentDataLearning.isNews -> {
                val newsV2 = recentDataLearning.newsV2
                if (newsV2?.isAudioNews == true) "AUDIO_NEWS" else "NEWS (filtered out)"
            }
            else -> "UNKNOWN"
        }
        logger.a("ListeningViewModel: fetchContinueLearning - type=$type, videoTitle=${recentDataLearning.latestVideo?.video?.title}, newsTitle=${recentDataLearning.newsV2?.rawTitle}")
    }

    private fun logContinueLearningError(throwable: Throwable) {
        val logger = a_2.a
        logger.c(throwable, "ListeningViewModel: fetchContinueLearning failed")
        throwable.printStackTrace()
    }

    private fun clearContinueLearning() {
        _continueLearning.setValue(null)
        a_2.a.a("ListeningViewModel: fetchContinueLearning - no data available")
    }


    private fun fetchListeningTopics() {
        val logger = a_2.a
        logger.a("ListeningViewModel: fetchListeningTopics - START")

        val disposable = getListeningTopicsUseCase.execute()
            .compose(LoadingTransformers.loadingTransformer())
            .doOnSubscribe { logListeningTopicsSubscribe() }
            .doOnNext { pack -> logListeningTopicsNext(pack) }
            .subscribe(
                { pack -> handleListeningTopics(pack) },
                { throwable -> handleListeningTopicsError(throwable) }
            )
        addDisposable(disposable)
        logger.a("ListeningViewModel: fetchListeningTopics - Disposable added")
    }

    private fun fetchShorts() {
        val logger = a_2.a
        logger.a("ListeningViewModel: fetchShorts - START")

        val disposable = getShortsUseCase.execute()
            .compose(LoadingTransformers.loadingTransformer())
            .subscribe(
                { chemStories -> handleShorts(chemStories) },
                { throwable -> handleShortsError(throwable) }
            )
        addDisposable(disposable)
    }

    private fun handleShorts(chemStories: List<ChemStory>) {
        val logger = a_2.a
        _shorts.setValue(chemStories)
        logger.a("ListeningViewModel: fetchShorts - SUCCESS - received ${chemStories.size} shorts")
        chemStories.forEachIndexed { index, short ->
            logger.a("ListeningViewModel: Short[$index]: id=${short.id}, title=${short.title}")
        }
    }

    private fun handleShortsError(throwable: Throwable) {
        val logger = a_2.a
        logger.c(throwable, "ListeningViewModel: fetchShorts - FAILED")
        // An empty list replaces the old data on failure, so the shorts section shows as empty
        // instead of stale.
        _shorts.setValue(emptyList())
        throwable.printStackTrace()
    }

    private fun fetchYoutubeChannels() {
        val logger = a_2.a
        logger.a("ListeningViewModel: fetchYoutubeChannels - START")

        val disposable = getYoutubeChannelPreviewsUseCase.execute()
            .compose(LoadingTransformers.loadingTransformer())
            .flatMap { channels -> youtubeChannelUiMapper.observable(channels) }
            .subscribe(
                { channels -> handleYoutubeChannels(channels) },
                { throwable -> handleYoutubeChannelsError(throwable) }
            )
        addDisposable(disposable)
    }

    private fun handleYoutubeChannels(channels: List<ContentItem>) {
        val logger = a_2.a

        _youtubeChannels.setValue(channels)
        logger.a("ListeningViewModel: fetchYoutubeChannels - SUCCESS - received ${channels.size} channels")
        channels.forEachIndexed { index, model ->
            logger.a("ListeningViewModel: Channel[$index]: id=${model.id}, name=${model.name}, subscribers=${model.subscribers}")
        }
    }

    private fun handleYoutubeChannelsError(throwable: Throwable) {
        val logger = a_2.a
        logger.c(throwable, "ListeningViewModel: fetchYoutubeChannels - FAILED")
        // As with shorts, a failure publishes an empty list so observers always get a value.
        _youtubeChannels.setValue(emptyList())
        throwable.printStackTrace()
    }
    private fun logListeningTopicsSubscribe() {
        val logger = a_2.a
        logger.a("ListeningViewModel: fetchListeningTopics - doOnSubscribe")
    }

    private fun logListeningTopicsNext(pack: ListeningListPack) {
        val logger = a_2.a
        logger.a("ListeningViewModel: fetchListeningTopics - doOnNext: pack=$pack")
        logger.a("ListeningViewModel: learningPacks size = ${pack.learningPacks?.size ?: 0}")
        logger.a("ListeningViewModel: completedPacks size = ${pack.completedPacks?.size ?: 0}")
        pack.learningPacks?.forEachIndexed { index, topic ->
            logger.a("ListeningViewModel: Topic[$index]: id=${topic.id}, name=${topic.name}, completed=${topic.competedNumber}/${topic.packCount}")
        }
    }

    private fun handleListeningTopics(listeningPack: ListeningListPack) {
        val logger = a_2.a
        // A null learningPacks is treated as no topics; completedPacks is only logged, never
        // published.
        val packs = listeningPack.learningPacks ?: emptyList()
        _listeningTopics.setValue(packs)
        logger.a("ListeningViewModel: fetchListeningTopics - SUCCESS - received ${packs.size} topics")
        logger.a("ListeningViewModel: _listeningTopics.value updated = ${_listeningTopics.value?.size}")
    }

    /**
     * Unlike shorts and channels, a failure here leaves the previous topic list unchanged.
     */
    private fun handleListeningTopicsError(throwable: Throwable) {
        val logger = a_2.a
        logger.c(throwable, "ListeningViewModel: fetchListeningTopics FAILED")
        logger.b("ListeningViewModel: Error message: ${throwable.message}")
        logger.b("ListeningViewModel: Error cause: ${throwable.cause}")
        throwable.printStackTrace()
    }
}
