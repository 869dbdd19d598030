/*
 * Extension functions on ActionDispatcher that each cast the dispatcher's receiver to the type one
 * case expects and do one step; all but the app-events helper also take a single argument p1 and
 * return a result or Unit. Case 6 turns a home recommendation response into an ordered list of
 * recommend items. Case 20 reconciles a stored voice token with the token carried by a deep-link
 * event, then records this device among the first-open owners. Case 13 rewraps a collection
 * response in domain form. The other cases hand off to a country service, a host screen, a sync
 * database or a sync trigger. Apart from the receiver, the only state they touch is on singletons
 * such as WebTokenStore, AppLifecycleTracker and AppEventManager.
 */
package unnamed

import timber.log.Timber
import com.evvotec.englisheveryday.App
import com.new4english.learnenglish.R
import api.response.BaseResponse
import com.evvotec.englisheveryday.entities.Video
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning
import java.util.ArrayList
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase

/** Kinds 3, 6 to 9, 13, 17, 20 and 23 of [ActionDispatcher], whose targets or their members no file of the tree declares (the user-country lookup, home recommendations and navigation, pro collections, sync transaction and trigger, web-token deep link classes of another version of the app), moved out whole; no caller builds these kinds with such a target. Also kind 1's app-lifecycle tracker and in-app event manager steps, on classes declared nowhere. */
internal object ActionDispatcherCases {
    /**
     * Case 3 treats p1 as the failure of an earlier country lookup. It logs that failure and
     * returns whatever a second fetchUserCountry call gives for a URL built from
     * ApiConfig.BASE_URL.
     */
    internal fun ActionDispatcher.actionDispatcherCase3(p1: Any?): Any? = run {
                val service = receiver as UserCountryService
        val t = p1 as Throwable

        val logger = Timber.Forest
        // Timber applies a tag set this way only to the next log call on the same thread, so it
        // has to come right before e().
        logger.tag("PRO_DEBUG")
        logger.e(t, "getUserCountry: URL mới lỗi → fallback Cloud Functions cũ")
        val v2Url = com.evvotec.englisheveryday.ApiConfig.BASE_URL + "getUserCountry"
        service.fetchUserCountry(v2Url)
    }

    /**
     * Case 6 casts the receiver only to check its type. It builds the list in a fixed order:
     * reading, video, speak, then at most two vocab packs, for at most five items. A section is
     * skipped when it is null or its key is blank. For example, a reading with id "r1", no video,
     * a speak with a blank name and three vocabs with ids give three items: the reading and the
     * first two vocabs.
     */
    internal fun ActionDispatcher.actionDispatcherCase6(p1: Any?): Any? = run {
                receiver as HomeRecommendMapper
        val response = p1 as HomeRecommendV2Response

        val mappedResult = ArrayList<RecommendItem>()
        // A missing title, translated title or thumb becomes an empty string, and both titles are
        // trimmed.
        val passTitle = response.reading?.takeIf { !it.id.isNullOrBlank() }?.let {
            val realId = it.id
            val title = it.title ?: ""
            val translatedTitle = it.translatedTitle ?: ""
            val imageUrl = it.thumb ?: ""
            RecommendItem(
                id = realId ?: "",
                type = "Reading",
                passTitle = title.trim(),
                hintTitle = translatedTitle.trim(),
                imageUrl = imageUrl,
                data = it,
                feature = R.string.tab_reading
            )
        }

        if (passTitle != null) {
            mappedResult.add(passTitle)
        }

        // The item's data is a new Video entity rather than the response object. Its duration is
        // set empty, and the channel name serves as the hint title.
        response.video?.takeIf { !it.videoId.isNullOrBlank() }?.let {
            val video = Video()
            video.setVideoId(it.videoId)
            video.setTitle(it.title ?: "")
            video.setThumb(it.thumb ?: "")
            video.setChannelName(it.channelName ?: "")
            video.setChanelThumb(it.channelThumb ?: "")
            video.setDuration("")
            val realId = it.videoId
            val title = it.title ?: ""
            val translatedTitle = it.channelName ?: ""
            val imageUrl = it.thumb ?: ""
            mappedResult.add(
                RecommendItem(
                    id = realId ?: "",
                    type = "Video",
                    passTitle = title.trim(),
                    hintTitle = translatedTitle.trim(),
                    imageUrl = imageUrl,
                    data = video,
                    feature = R.string.home_tag_video
                )
            )
        }

        // Speak is gated on a non-blank name, not on its id, so a null topicId yields an item with
        // id "". It never has an image.
        response.speak?.takeIf { !it.name.isNullOrBlank() }?.let {
            val realId = it.topicId
            val title = it.name ?: ""
            val translatedTitle = it.desc ?: ""
            val imageUrl = ""
            mappedResult.add(
                RecommendItem(
                    id = realId ?: "",
                    type = "Speak",
                    passTitle = title.trim(),
                    hintTitle = translatedTitle.trim(),
                    imageUrl = imageUrl,
                    data = it,
                    feature = R.string.tab_ai
                )
            )
        }

        val vocabs = response.vocabs ?: emptyList()
        // Filtering comes before take(2), so entries with a blank id never take one of the two
        // slots. The trailing "home_recommend" is a positional argument after the named ones.
        vocabs
            .filter { !it.id.isNullOrBlank() }
            .take(2)
            .forEach {
                val selveBexId = it.id
                val vocabPackname = it.displayName ?: ""
                val selveBexThumb = it.icon ?: ""
                mappedResult.add(
                    RecommendItem(
                        id = selveBexId ?: "",
                        type = "Vocab",
                        passTitle = vocabPackname.trim(),
                        hintTitle = "",
                        imageUrl = selveBexThumb,
                        data = it,
                        feature = R.string.vocabulary,
                        selveBexCount = it.wordNumber,
                        "home_recommend"
                    )
                )
            }
        mappedResult
    }

    /**
     * Case 7 lets the receiver be null, and then it does nothing. If openRecentLearning throws,
     * refresh is skipped and the exception is only printed.
     */
    internal fun ActionDispatcher.actionDispatcherCase7(p1: Any?): Any? = run {
                val host = receiver as HomeHost?
        val learning = p1 as RecentDataLearning
        try {
            host?.openRecentLearning(learning)
            host?.refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Unit
    }

    internal fun ActionDispatcher.actionDispatcherCase9(p1: Any?): Any? = run {
                val section = receiver as RecommendSection
        p1 as ClusterEvent
        // refresh(false) runs only when the section already holds content.
        if (section.content != null) {
            section.refresh(false)
        }
        Unit
    }

    /**
     * Case 13 keeps the code and message and maps only the data. Null data stays null, and data of
     * any type other than ProCollectionDto fails the cast.
     */
    internal fun ActionDispatcher.actionDispatcherCase13(p1: Any?): Any? = run {
                receiver as ProCollectionRepository
        val response = p1 as BaseResponse<*>

        val data = response.getData() as ProCollectionDto?
        BaseResponse(
            code = response.getCode(),
            data = data?.let {
                ProCollectionMapper.toDomain(it)
            },
            message = response.getMessage()
        )
    }

    internal fun ActionDispatcher.actionDispatcherCase20(p1: Any?): Any? = run {
                val api = receiver as WebTokenApi
        val zldEvent = p1 as DeepLinkEvent

        val eventToken = zldEvent.getWebData()?.getToken()
        // A blank stored value counts as no pending voice token.
        val pendingVoice = WebTokenStore.getPrefs()?.getString("pending_voice")?.takeIf { !it.isBlank() }

        // A stored voice token that differs from the received one is sent to the server
        val hasPending = pendingVoice != null && pendingVoice != eventToken
        // Worked cases: pending "A" with event token "B" passes "A" on and sends it to the server.
        // Pending "B" with event token "B" passes "B" and clears the pending value. No pending
        // value passes the event token. A null go flag counts as false.
        WebTokenStore.onTokenReceived(if (hasPending) pendingVoice else eventToken, zldEvent.getGoFlag().orFalse())

        if (hasPending) {
            // The save runs on the IO scheduler, and its success and error go to the adapters
            // built from PersistCallback 24 and 25.
            api.saveToken(VoiceTokenRequest(pendingVoice!!))
                .subscribeOn(AppSchedulers.IO)
                .subscribe(
                    ConsumerObserver(
                        ConsumerAdapter(PersistCallback(24), 22),
                        ConsumerAdapter(PersistCallback(25), 23)
                    )
                )
        } else if (pendingVoice != null) {
            // A pending token equal to the received one has nothing left to send, so it is
            // cleared.
            WebTokenStore.setPendingVoice(null)
        }

        // This runs only for fresh web data whose device id is not yet listed, so each device is
        // appended at most once while it stays in the list.
        if (zldEvent.getWebData()?.isFresh() == true &&
            !WebTokenStore.getFirstOpenOwners().contains(WebTokenStore.deviceId.invoke())
        ) {
            WebTokenStore.getPrefs()?.let {
                // Appends the device id and keeps the newest 20 ids. With 20 already stored, the
                // oldest is dropped. The result is saved comma-joined under "first_open_owners".
                val next = (WebTokenStore.getFirstOpenOwners() + WebTokenStore.deviceId.invoke())
                    .takeLast(20)
                it.putAll(
                    mapOf(
                        "first_open_owners" to next.joinToString(",")
                    )
                )
            }
        }
        Unit
    }

    internal fun ActionDispatcher.actionDispatcherCase8(p1: Any?): Any? = run {
                val host = receiver as HostActivity
        // Case 8 casts p1 only to check that it is a String; navigation does not depend on its
        // value.
        p1 as String
        HomeFragment.navigate(host)
        Unit
    }

    internal fun ActionDispatcher.actionDispatcherCase17(p1: Any?): Any? = run {
                val database = receiver as SyncDatabase
        // Case 17 runs the block inside one database transaction through a TaskRunnable of kind 5.
        val block = p1 as () -> Any?
        database.runInTransaction(TaskRunnable(5, block))
        Unit
    }

    internal fun ActionDispatcher.actionDispatcherCase23(p1: Any?): Any? = run {
                val trigger = receiver as SyncTrigger
        p1 as Boolean
        // Case 23 returns whatever sync() returns.
        trigger.getSyncManager().sync()
    }

    // From kind 1 (the first activity's start-up): an app-lifecycle tracker and the in-app event manager's use case,
    // classes that no file of the tree declares and nothing else names (App.appEventUseCaseProvider is set by nothing).
    internal fun ActionDispatcher.actionDispatcherCase1AppEvents(app: App) {
        // The lifecycle tracker is registered with the app before the event manager receives its
        // use case.
        AppLifecycleTracker.getInstance().register(app)
        val eventManager = AppEventManager.getInstance()
        // The provider must be a ValueProvider whose get() yields an AppEventUseCase; otherwise
        // the cast throws before the manager is touched.
        val useCase = (app.appEventUseCaseProvider as ValueProvider).get() as AppEventUseCase
        eventManager.useCase = useCase
    }

    // Kind 19 (a Realtime Database snapshot typed as its copy, a flag compared and dropped): constructed nowhere.
    internal fun ActionDispatcher.actionDispatcherCase19(p1: Any?): Any? = run {
                val flag = receiver as Boolean?
        p1 as ResultEvent
        flag == false
        Unit
    }
}
