package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

/** Finds the topic a typed text names (FreetalkSession.submitText): its key or its name, case and spacing aside. */
object TopicMatcher {
    @JvmStatic
    fun match(text: String, items: List<Any?>, key: (Any?) -> Any?, name: (Any?) -> Any?): Any? {
        val wanted = normalize(text)
        if (wanted.isEmpty()) return null
        return items.firstOrNull { normalize(key(it) as String?) == wanted || normalize(name(it) as String?) == wanted }
            ?: items.firstOrNull { item -> normalize(name(item) as String?).let { it.isNotEmpty() && wanted.contains(it) } }
    }

    private fun normalize(text: String?): String =
        text.orEmpty().lowercase(Locale.ROOT).trim().replace(Regex("\\s+"), " ")
}

/** Picks the tutor's plan lead line (FreetalkSession.createSession): one of [set] whose text is not the last one shown. */
object LinePicker {
    @JvmStatic
    fun pickDifferent(set: List<GreetingMessage>, fallback: GreetingMessage?, lastText: String?, randomBelow: (Any?) -> Any?): GreetingMessage? {
        val fresh = set.filter { it.text != lastText }.ifEmpty { set }
        if (fresh.isEmpty()) return fallback
        return fresh[randomBelow(fresh.size) as Int]
    }
}

/** The session's no-argument actions: 0 the 30 s fallback of a continue request, 1 its audio player's listener. */
class SessionActions(@JvmField val session: FreetalkSession, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            // The tutor did not answer the continue request in time: the thinking row goes and the mic comes back.
            session.silenceJobs.clear()
            session.silenceTimer?.dispose()
            session.silenceTimer = null
            if (session.transcript.items.contains(TutorEndedState.THINKING)) {
                session.transcript.removeIndicators()
                session.emit(TranscriptChanged(false))
                session.emit(ErrorEvent(FreeTalkErrorCode.GENERAL_ERROR))
            }
            session.updateSilenceTimer(true)
            session.emit(SessionEvents.inputChanged)
        } else {
            // Playback started or stopped: a streamed reply may be done, and the rows' speakers redraw.
            session.checkPendingReplyDone()
            session.emit(TranscriptChanged(false))
        }
        return Unit
    }
}

/**
 * Fetches the evaluation of a user turn (FreetalkSession.requestTurnFeedback), once per turn at a time, and hands it to
 * [onLoaded] with the server's turn id: the evaluation, or PendingEvaluation.FAILED when the fetch failed.
 */
class TurnFeedbackLoader(
    private val repository: FreeTalkRepository,
    private val observeOn: Scheduler,
    @Suppress("unused") private val timerScheduler: Scheduler,
    @Suppress("unused") private val clock: () -> Any?,
    private val onLoaded: (String, EvaluationResult) -> Unit,
) {
    private val loading = HashSet<String>()
    @JvmField val jobs = CompositeDisposable()

    /** Drops the fetches in flight (their turns may be fetched again). */
    fun cancelAll() {
        jobs.clear()
        loading.clear()
    }

    fun load(sessionId: String, turnId: String) {
        if (!loading.add(turnId)) return
        val request = (repository as RemoteSessionClient).api.getTurnEvaluation(sessionId, turnId)
            .map { EvaluatedFeedback(AssessmentParser.parseResult(FreetalkSession.data(it))) as EvaluationResult }
            .observeOn(observeOn)
        jobs.add(request.subscribe(
            { loading.remove(turnId); onLoaded(turnId, it) },
            { loading.remove(turnId); onLoaded(turnId, PendingEvaluation.FAILED) },
        ))
    }
}
