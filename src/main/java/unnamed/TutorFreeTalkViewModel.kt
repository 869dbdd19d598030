package unnamed

import androidx.lifecycle.MutableLiveData
import android.content.Context
import retrofit2.Retrofit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import java.util.UUID

class TutorFreeTalkViewModel(
    @JvmField val repository: FreeTalkRepository,
    @JvmField val tutorRepository: SpeechHandler,
    appContext: Context,
    retrofit: Retrofit,
) : BaseViewModel() {
    @JvmField val eventHub = AudioPlayer(appContext)
    @JvmField var session: FreetalkSession? = null
    private var eventListener: ((FreetalkEvent) -> Unit)? = null
    @JvmField var replaySession: TranscriptChanged? = null
    /**
     * Each instance gets its own random subfolder, which onCleared deletes, so instances never
     * share cached files.
     */
    @JvmField val cacheDirectory = File(File(appContext.cacheDir, "tutor_freetalk"), UUID.randomUUID().toString())
    private val _loadState = MutableLiveData(LoadState.LOADING)
    @JvmField val loadState: MutableLiveData<LoadState> = _loadState
    /** The tutor voices and the explanation languages the bootstrap offers (the pickers' lists). */
    @JvmField var voices: List<TutorPersona> = emptyList()
    @JvmField var availableLanguages: List<String> = emptyList()
    val pendingEvents = mutableListOf<FreetalkEvent>()
    /** The bootstrap's showsHistory: the more menu offers the history. */
    @JvmField var showsHistory = false
    @JvmField var isFinished = false
    var startTime: Long? = null
    var isPaused = false
    var pauseTime: Long? = null
    var isStopped = false
    /** A past session to talk about again, or a topic to start from (the screen's extras). */
    @JvmField var sessionId: String? = null
    @JvmField var topic: String? = null
    /** Set when a screen opened from the free talk changed the tutor settings. */
    @JvmField var needsRefresh = false
    @JvmField var isReplaying = false
    @JvmField val disposables = CompositeDisposable()

    init {
        // Cleans the audio cache on a background thread, tied to this view model's lifetime: the
        // folders earlier instances left behind are deleted; a failure is only logged.
        val completable = Completable.fromAction {
            cacheDirectory.parentFile?.listFiles()?.filter { it != cacheDirectory }?.forEach { it.deleteRecursively() }
        }
            .subscribeOn(Schedulers.io())
        val observer = completable.subscribe({}, { Timber.e(it) })
        disposables.add(observer)
    }

    fun setEventListener(listener: ((FreetalkEvent) -> Unit)?) {
        eventListener = listener
        if (listener == null) return
        // Copy and clear before delivering, so each queued event goes to the new listener exactly
        // once, in arrival order.
        val pending = pendingEvents.toList()
        pendingEvents.clear()
        pending.forEach(listener)
    }

    fun onEvent(event: FreetalkEvent) {
        // While replaying, a transcript change is kept in replaySession and reaches neither the
        // listener nor the queue.
        if (isReplaying && event is TranscriptChanged) {
            replaySession = event
            return
        }
        eventListener?.let { listener ->
            listener.invoke(event)
            return
        }
        // With no listener set, only these event kinds are queued for later; any other event is
        // dropped.
        when (event) {
            is ErrorEvent,
            SessionEvents.hintChanged,
            SessionEvents.cardsChanged,
            is TranscriptChanged,
            SessionEvents.planChanged -> pendingEvents.add(event)
        }
    }

    override fun refresh() = loadSession()

    fun loadSession() {
        // Loads at most once; once a session exists, refresh does nothing.
        if (session != null) return
        _loadState.value = LoadState.LOADING
        val single = (tutorRepository as SpeechRequestHandler).fetchSyncedWithFallback(false)
            .observeOn(AndroidSchedulers.mainThread())
        // The bootstrap builds the session (FreeTalkStageHandler stage 3); a failure goes to its
        // error stage.
        val observer = single.subscribe(
            { FreeTalkStageHandler(this, 3).invoke(it) },
            { FreeTalkStageHandler(this, 4).invoke(it) },
        )
        disposables.add(observer)
    }

    /**
     * A new voice or explanation language: sent to the server, then the session ends and a new one is
     * built from the fresh bootstrap (which carries the saved setting).
     */
    fun applySettingsAndReload(voice: String?, explainLang: String?) {
        val call = (tutorRepository as SpeechRequestHandler).api.updateSettings(TutorSettingsRequest(voice, explainLang, null))
        val observer = Completable.fromAction { call.execute() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ reloadSession() }, { Timber.e(it) })
        disposables.add(observer)
    }

    /** Ends the current session (if any) and loads a new one. */
    fun reloadSession() {
        session?.let {
            it.stateListener = null
            it.stopWithReason(EndReason.USER_STOP)
            it.cancelJobs()
        }
        session = null
        loadSession()
    }

    override fun onCleared() {
        val session = this.session
        if (session != null) {
            // Later session events go nowhere. The server hears of the stop at most once:
            // stopWithReason skips a session with no id or one already ended.
            session.stateListener = null
            session.stopWithReason(EndReason.USER_STOP)
            session.cancelJobs()
            session.deleteAudioFiles()
        }
        this.session = null
        eventHub.release()
        disposables.dispose()
        cacheDirectory.deleteRecursively()
        super.onCleared()
    }
}
