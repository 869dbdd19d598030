package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.util.Calendar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The IELTS mini flow (IeltsMiniFlowViewModel_Factory builds it; LoadingController kind 27 drives it for
 * IeltsMiniFragment): draws a unit of a skill, then starts a session on the draw and opens its test.
 */
class DrawSessionViewModel(
    @JvmField val draw: RepositoryViewModel10,
    @JvmField val start: RepositoryViewModel17,
    @JvmField val getSession: SessionLookup,
    @JvmField val getTest: SettingsViewModel2,
    @JvmField val getWritingTest: GetWritingTestUseCase,
    @JvmField val getWritingAttempt: AttemptViewModel,
    @JvmField val getSpeakingTest: TestResultViewModel,
    @JvmField val getSpeakingSession: LoadTranslationUseCase,
) : BaseViewModel(draw, start, getSession, getTest, getWritingTest, getWritingAttempt, getSpeakingTest, getSpeakingSession) {

    override fun refresh() {}

    /** A draw or a session start is in flight; the screen shows its loading dialog meanwhile. */
    @JvmField
    val loadingState = MutableLiveData(false)

    /** Reopening a session is in flight (LoadingController.refreshSession). */
    @JvmField
    val loading5 = MutableLiveData(false)

    /** What the screen shows: the intro of a drawn unit, or why a draw or a start failed. */
    @JvmField
    val eventChannel = SingleLiveEvent<DrawEvent>()

    /** The screen to open: the test of a started session. */
    @JvmField
    val errorChannel = SingleLiveEvent<IeltsMiniScreen>()

    /** Draws a unit of [skill] (other than [excludeUnitKey]) and shows its intro; calls while loading are dropped. */
    fun requestDraw(skill: SkillType, excludeUnitKey: String?, source: String?) {
        if (loadingState.value == true) return
        loadingState.value = true
        val repository = draw.repository as ResponseMapper2
        // A blank key is sent as no key at all.
        val request = IeltsMiniDrawRequest(skill.apiValue, if (excludeUnitKey.isNullOrBlank()) null else excludeUnitKey)
        disposables.add(repository.api.createDraw(request)
            .map { repository.mapSummary(it, "draws") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ unit ->
                loadingState.value = false
                eventChannel.value = IntroKey(unit, source.orEmpty())
            }, { error ->
                loadingState.value = false
                eventChannel.value = failureEvent(error, skill, null)
            }))
    }

    /** Starts a session on the drawn unit the intro confirmed, then opens its test. */
    fun startSession(selection: Retry) {
        if (loadingState.value == true) return
        loadingState.value = true
        val repository = start.repository as ResponseMapper2
        val drawn = selection.unit
        val request = IeltsMiniSessionRequest(drawn.drawId, selection.clientSessionId, selection.source,
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        disposables.add(repository.api.createSession(request)
            .map { repository.mapSummary(it, "sessions") }
            .flatMap { unit -> openTest(unit, selection.source) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ screen ->
                loadingState.value = false
                errorChannel.value = screen
            }, { error ->
                loadingState.value = false
                eventChannel.value = failureEvent(error, drawn.skill, selection)
            }))
    }

    /** The started unit's test screen: the reading/listening test, the writing task or the speaking part. */
    fun openTest(unit: IeltsMiniUnit, source: String?): Single<IeltsMiniScreen> {
        val sessionId = unit.sessionId ?: return Single.error(IllegalStateException("no session in the start answer of draw ${unit.drawId}"))
        val run = IeltsMiniRun(sessionId, unit.skill, unit.unitKey, unit.testId, unit.unitIndex, unit.tag, unit.title,
            unit.durationSec, unit.questionFrom, unit.questionTo, source, false, unit.refId,
            unit.startedAt ?: System.currentTimeMillis(), null, null, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        return when (unit.skill) {
            SkillType.WRITING -> getWritingTest.execute(unit.testId).map<IeltsMiniScreen> { WritingTask(run, it.test) }
            // The mini speaking unit is one part of the test (guess: its unit index).
            SkillType.SPEAKING -> (getSpeakingTest.loadTestResult(unit.testId) as Single<*>)
                .map<IeltsMiniScreen> { SpeakingSummaryScreen(run, (it as TestSession).test, unit.unitIndex) }
            else -> getTest.execute(unit.testId).map<IeltsMiniScreen> { TestPair(run, it.test) }
        }
    }

    /**
     * The event a failed draw or start shows, by the server's reason (the codes the IELTS screens use;
     * draw_expired is a guess): a sign-in, the day's cap (its limit rides in the exception's httpCode, where
     * ResponseMapper2.checkError puts it), the paywall for a start over quota, a new draw for an expired one.
     */
    fun failureEvent(error: Throwable, skill: SkillType, selection: Retry?): DrawEvent {
        val failure = error as? IeltsException
        return when {
            failure?.reason == "auth_invalid" -> OptionSentinel.OPTION_B
            failure?.reason == "daily_limit" -> DailyCapExceeded(skill, failure.httpCode)
            failure?.reason == "quota_exceeded" && selection != null -> QuotaExceeded(selection)
            failure?.reason == "draw_expired" && selection != null -> SkillDrawExpired(skill, selection.source.orEmpty())
            error is IOException || failure == null -> OptionSentinel.OPTION_A
            else -> GenericError(failure.detail)
        }
    }
}
