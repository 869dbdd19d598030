package unnamed

import android.content.Context
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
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
    private val tutorRepository: SpeechHandler,
    private val appContext: Context,
    retrofit: Retrofit,
) : BaseViewModel() {

    @JvmField val player = AudioPlayer(appContext)
    private val service = retrofit.create(AiTutorService::class.java)
    private val tutorApi = retrofit.create(AiTutorApi::class.java)
    /**
     * A random subfolder per instance keeps sessions from sharing files; onCleared deletes it.
     */
    private val sessionDir = File(File(appContext.cacheDir, "tutor_shadowing"), UUID.randomUUID().toString())

    private val loadState = MutableLiveData(ShadowingLoadState.LOADING)
    val uiState: MutableLiveData<ShadowingLoadState> = loadState

    /** Null until the tutor lessons load. */
    var session: TutorShadowingSession? = null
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

    /** Hands the event to the sink, or parks it when it is a prompt or the end, which must not be lost. */
    fun dispatchEvent(event: Any) {
        val sink = eventSink
        if (sink != null) {
            sink(event)
        } else if (event is ShowLeavePromptEvent || event is ShowPaywallEvent || event is ShadowingFinishEvent) {
            // Only these kinds are parked; a change raised with no sink is read from the session
            // once a sink is set.
            pending.add(event)
        }
    }

    override fun onCleared() {
        session?.release()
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

    /** Builds the session once, from what the screen was started with, and starts it. */
    fun start() {
        // A session exists only after a first start; later calls go through session.start().
        if (session != null) return
        val s = TutorShadowingSession(
            appContext, service, player,
            ShadowingContext(
                VoiceRepository.getCurrentOrOffline(), TutorSettings(), TutorFlags(), TutorLimits(),
                null, TutorPersona.OFFLINE_ROSTER, emptyList<String>(), topic,
            ),
            topic, reuseSessionId, ::dispatchEvent,
        )
        session = s
        loadState.value = ShadowingLoadState.READY
        s.start()
    }

    /**
     * A voice or explanation-language change: a practicing or preparing session is ended on the
     * server, the settings are saved, and a new session starts with the chosen persona or language.
     * A failed save starts the new session with the settings as they were.
     */
    fun applySettings(voice: String?, explainLang: String?) {
        val old = session ?: return
        settingsChanged = true
        if (old.phase == SessionPhase.PRACTICING || old.phase == SessionPhase.PREPARING) {
            old.end("closed", false)
        }
        tutorApi.updateSettings(TutorSettingsRequest(voice, explainLang)).enqueue(object : Callback<TutorEnvelope<TutorSettingsDto>> {
            override fun onResponse(call: Call<TutorEnvelope<TutorSettingsDto>>, response: Response<TutorEnvelope<TutorSettingsDto>>) {
                if (response.isSuccessful) restart(old, voice, explainLang) else restart(old, null, null)
            }

            override fun onFailure(call: Call<TutorEnvelope<TutorSettingsDto>>, t: Throwable) {
                restart(old, null, null)
            }
        })
    }

    private fun restart(old: TutorShadowingSession, voice: String?, explainLang: String?) {
        // A later change or the screen's end already replaced or dropped this session.
        if (session !== old) return
        old.release()
        val c = old.config
        // The persona changes only when the roster has one with the chosen voice.
        val persona = c.tutors.filterIsInstance<TutorPersona>().firstOrNull { it.voice == voice } ?: c.persona
        val settings = (c.settings ?: TutorSettings()).let { st ->
            st.copy(voice = if (persona !== c.persona) persona.voice else st.voice, explainLang = explainLang ?: st.explainLang)
        }
        val s = TutorShadowingSession(
            appContext, service, player,
            ShadowingContext(persona, settings, c.flags, c.limits, explainLang ?: c.explainLang, c.tutors, c.explainLanguages, c.topic),
            topic, null, ::dispatchEvent,
        )
        session = s
        s.start()
    }
}
