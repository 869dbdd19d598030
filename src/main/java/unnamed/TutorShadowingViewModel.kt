package unnamed

import android.content.Context
import okhttp3.OkHttpClient
import java.io.File
import java.util.UUID
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

/**
 * Holds the tutor shadowing session, its load state and a cache folder of its own.
 * Events raised while no sink is attached are parked and replayed once one is set.
 */
class TutorShadowingViewModel(
    private val repository: SessionRepository2,
    private val tutorRepository: AuthComponent,
    appContext: Context,
    retrofit: RetrofitImpl,
) : BaseViewModel() {

    @JvmField val player = AudioPlayer(UserSession(appContext, retrofit.client as OkHttpClient), ReferenceDispatcher(retrofit))
    /**
     * A random subfolder per instance keeps sessions from sharing files; onCleared deletes it.
     */
    private val sessionDir = File(File(appContext.cacheDir, "tutor_shadowing"), UUID.randomUUID().toString())

    private val loadState = MutableLiveData(LoadState2.LOADING)
    val uiState: MutableLiveData<LoadState2> = loadState

    /** Null until the tutor lessons load. */
    var session: TutorShadowingSession? = null
        private set

    /** Phrase carried by the latest [TutorCloseEvent]. */
    var lastPhrase: String? = null
        private set

    /** Result carried by the latest [ShadowingLineEvent]. */
    var lastResult: ShadowingResult? = null
        private set

    var selectedTopic: ShadowingTopic? = null
    var isRecording: Boolean = false
    var clockStartedAt: Long? = null
    var leftForExternalFlow: Boolean = false
    var stoppedAt: Long? = null
    var lastAttempt: ShadowingAttempt? = null
    var audioPath: String? = null
    var transcript: String? = null

    /** What the screen was started with, and the header title it shows instead of the tutor. */
    var sessionFactory: SessionFactory? = null
    var topic: String? = null
    var reuseSessionId: String? = null
    var title: String? = null

    /** A leave or paywall prompt open on the screen, shown again after recreation. */
    var pendingPrompt: Any? = null

    /** Set once the user changed the shadowing settings; the screen returns it as its result. */
    @JvmField var settingsChanged = false

    /** Events parked until a sink is set. */
    private val pending = ArrayList<Any>()

    /** Receives events once set; parked events are replayed to it. */
    var eventSink: ((Any) -> Unit)? = null
        private set

    private val disposables2 = CompositeDisposable()

    init {
        // Expired entries are cleared off the main thread; errors are ignored and the work is
        // disposed with the view model.
        Completable.fromAction { repository.clearExpired() }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { _ -> })
            .let(disposables2::add)
    }

    fun setEventHandler(sink: ((Any) -> Unit)?) {
        eventSink = sink
        if (sink != null && pending.isNotEmpty()) {
            // Copied and cleared before replay, so the list is never iterated while it changes and
            // each parked event is delivered once.
            val drained = pending.toList()
            pending.clear()
            drained.forEach(sink)
        }
    }

    /** Keeps the phrase or result an event carries, then hands the event to the sink or parks it. */
    fun dispatchEvent(event: SheetBase) {
        // The phrase and result are kept even when no sink is attached.
        when (event) {
            is TutorCloseEvent -> lastPhrase = event.phraseQuestion
            is ShadowingLineEvent -> lastResult = event.scores
            else -> {}
        }
        val sink = eventSink
        if (sink != null) {
            sink(event)
        } else if (
            event is ShadowingCloseEvent || event is ShadowingPlayEvent ||
            event is QuizEvent || event is ShadowingStopEvent ||
            event == SheetSignal.NONE || event == SheetSignal.EMPTY || event is TutorLeaveEvent ||
            event == SheetSignal.ERROR
        ) {
            // Only these kinds are parked; any other event raised with no sink is dropped.
            pending.add(event)
        }
    }

    override fun onCleared() {
        val current = session
        if (current != null) {
            current.isReleased = true
            current.recorder.stop()
            current.player.removeListener(current.playerListener)
            current.loadDisposable.dispose()
            current.scoreDisposable.dispose()
            current.timerDisposable.dispose()
            val files = current.recordedFiles
            for (file in files) {
                file.delete()
            }
            files.clear()
        }
        // Cleared unconditionally, so a later load call could build a new session.
        session = null
        player.release()
        disposables2.dispose()
        sessionDir.deleteRecursively()
        super.onCleared()
    }

    override fun refresh() {
        start()
    }

    /** Fetches the tutor lessons once and builds the session. */
    fun start() {
        // Loads only while no session exists; an empty or failed load leaves it null, so refresh
        // tries again.
        if (session != null) return
        loadState.value = LoadState2.LOADING
        (tutorRepository as TutorSpeechRepository).fetchSyncedData(false)
            .observeOn(SchedulerProvider.main())
            .subscribe(
                { lessons ->
                    val s = TutorShadowingSession.build(lessons)
                    // An empty lesson set sets EMPTY and stores no session.
                    if (s.topicCount == 0) {
                        loadState.value = LoadState2.EMPTY
                    } else {
                        session = s
                        s.start()
                        loadState.value = LoadState2.NONE
                    }
                },
                { _ ->
                    loadState.value = LoadState2.ERROR
                },
            )
            .let(disposables2::add)
    }
}
