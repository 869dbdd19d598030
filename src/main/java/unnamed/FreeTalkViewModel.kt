package unnamed

import androidx.lifecycle.MutableLiveData
import android.content.Context
import retrofit2.Retrofit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import timber.log.Timber

class FreeTalkViewModel(
    val historyRepository: HistoryRepository,
    val tutorRepository: SpeechHandler,
    val shadowingRepository: SessionRepository2,
    val freeTalkRepository: FreeTalkRepository,
    appContext: Context,
    retrofit: Retrofit,
) : BaseViewModel() {

    val audioPlayer = AudioPlayer(appContext)

    /** Set once the review has been requested, so a recreated activity does not fetch it again. */
    var loaded = false
    val _state = MutableLiveData<HistoryReviewState>()
    val state: MutableLiveData<HistoryReviewState> = _state

    override fun refresh() {}
    val disposables = CompositeDisposable()

    /** Finds the tutor reply in the current state by its [id]. */
    fun findItemById(id: String): ReplyContent? {
        // Returns null whenever no review has been loaded.
        val s = _state.value as? HistoryReviewContent ?: return null
        // If several replies share the id, the first one wins.
        return s.rows.asSequence().filterIsInstance<TutorTurn>().map { it.reply }.find { it.id == id }
    }

    override fun onCleared() {
        // Subscriptions are disposed before the audio player is released, and super.onCleared runs last.
        disposables.dispose()
        audioPlayer.release()
        super.onCleared()
    }

    // ── Audio playback ────────────────────────────────────────────────────────

    /**
     * Toggles audio playback for a source item.
     *
     * Tapping the currently playing item stops it; any other item with a
     * non-blank url is played.
     */
    fun selectAudio(audio: TutorAudio) {
        val id = audio.id
        // A null or blank url is ignored before the playing check, so such an item is never
        // stopped by tapping it.
        val url = audio.url ?: return
        if (url.isBlank()) return
        if (audioPlayer.currentId == id) {
            audioPlayer.stop()
            return
        }
        audioPlayer.play(audio)
    }

    /**
     * Updates the user turn that matches [id] in the turn list by applying
     * [transform] to it, producing a new immutable state copy.
     */
    fun updateTurn(id: String, transform: (SessionTurn) -> SessionTurn) {
        val s = _state.value as? HistoryReviewContent ?: return
        // Every user turn with this id is transformed; unmatched items are kept as they are.
        val updated = s.rows.map { item ->
            if (item is UserSource && item.turn.id == id) UserSource(transform(item.turn)) else item
        }
        // A new state copy is assigned rather than mutating items, so observers get a fresh value.
        _state.value = s.copy(rows = updated)
    }

    /** Finds the user turn with [id] in the loaded review, or null. */
    fun findTurn(id: String): SessionTurn? {
        val s = _state.value as? HistoryReviewContent ?: return null
        return s.rows.asSequence().filterIsInstance<UserSource>().map { it.turn }.find { it.id == id }
    }

    /**
     * Updates the answer that matches [id] in the turn list by applying
     * [transform] to it, producing a new immutable state copy.
     */
    fun updateAnswerById(id: String, transform: (ReplyContent) -> ReplyContent) {
        val s = _state.value as? HistoryReviewContent ?: return
        val updated = s.rows.map { item ->
            if (item is TutorTurn && item.reply.id == id) TutorTurn(transform(item.reply)) else item
        }
        _state.value = s.copy(rows = updated)
    }

    /**
     * Subscribes to [single] for the review of [kind] and keeps the subscription until
     * the view model is cleared; its result becomes the state, a failure is logged.
     */
    fun load(kind: TutorHistoryKind, single: Single<out HistoryReviewState>) {
        val observer = single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _state.value = it }, { Timber.e(it, "%s review failed", kind) })
        // Held in disposables so onCleared disposes it with the rest.
        disposables.add(observer)
    }

    /**
     * The free talk review's state: the tutor persona and the translation flag come from the
     * bootstrap's settings, and the rows end with the summary (or the ended note without one).
     */
    fun toFreeTalkState(review: FreeTalkHistoryReview, bootstrap: TutorBootstrap): HistoryReviewContent {
        // The settings language wins; the device language is used only when settings hold none.
        val explainLang = bootstrap.settings.explainLang ?: Locale.getDefault().language
        // The review's voice wins over the settings voice. Only "emma" falls back to "harper"; any
        // other missing voice uses the first persona of the offline roster.
        val voice = review.voice ?: bootstrap.settings.voice
        val persona = bootstrap.persona(voice)
            ?: bootstrap.persona("harper")?.takeIf { voice == "emma" }
            ?: TutorPersona.OFFLINE_ROSTER.first()
        val summary = review.summary
        val last = if (summary != null) {
            SummaryBlock(FreeTalkSummaryBlock(SummaryState.Done(summary), review.title, null))
        } else {
            TutorEndedState.ENDED
        }
        // Any explain language other than exactly "en" turns translation on.
        return HistoryReviewContent(review, persona, explainLang != "en", review.items + last)
    }
}
