package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/** Draws a practice set for a skill and starts sessions against a draw. */
class DrawSessionViewModel(
    private val draw: RepositoryViewModel10,
    private val start: RepositoryViewModel17,
    private val getSession: SessionLookup,
    private val getTest: SettingsViewModel2,
    private val getWritingTest: GetWritingTestUseCase,
    private val getWritingAttempt: AttemptViewModel,
    private val getSpeakingTest: TestResultViewModel,
    private val getSpeakingSession: LoadTranslationUseCase,
) : BaseViewModel(draw, start, getSession, getTest, getWritingTest, getWritingAttempt, getSpeakingTest, getSpeakingSession) {

    override fun refresh() {}

    val loadingState = MutableLiveData(false)

    val loading = loadingState

    val eventChannel = SingleLiveEvent<IeltsMiniSessionUi>()

    val errorChannel = SingleLiveEvent<String>()

    fun requestDraw(skill: SkillType, part: String?, carryOverClientSessionId: String?) {
        // A call made while a draw or start is in flight is dropped; both callbacks clear the flag
        // again.
        if (loadingState.getValue() == true) return
        loadingState.setValue(true)
        val repository = draw.repository
        // A blank part is sent as no part at all.
        val request = MiniDrawRequest(skill.apiValue, if (part == null || part.isBlank()) null else part)
        val drawSingle = repository.api.drawMini(request).map { response: IeltsMiniResponse ->
            repository.toDrawUi(response)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver({ drawn: IeltsMiniDrawUi ->
            loadingState.setValue(false)
            // A fresh draw has no session yet and always reports order 1.
            eventChannel.postValue(IeltsMiniSessionUi(drawn, null, carryOverClientSessionId, 1))
        }, { error: Throwable ->
            loadingState.setValue(false)
            // A null error message is posted as an empty string.
            errorChannel.postValue(error.message.orEmpty())
        })
        drawSingle.subscribe(observer)
        disposables.add(observer)
    }

    fun startSession(selection: IeltsMiniSessionSelection) {
        if (loadingState.getValue() == true) return
        loadingState.setValue(true)
        // This local shadows the draw use case for the rest of the method.
        val draw = selection.draw
        val params = StartIeltsMiniParams(
            drawId = draw.drawId,
            clientSessionId = selection.clientSessionId,
            source = selection.source,
            localHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
        )
        // Blank ids throw IllegalArgumentException before any request is sent.
        require(params.drawId.isNotBlank() && params.clientSessionId.isNotBlank()) {
            "drawId/clientSessionId can not be blank"
        }
        val repository = start.repository
        val startSingle = repository.api.startMini(
                MiniStartRequest(params.drawId, params.clientSessionId, params.source, params.localHour)
            )
            .map { response: IeltsMiniResponse -> repository.toStartResultUi(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver({ result: IeltsMiniStartResultUi ->
            loadingState.setValue(false)
            // The event reuses the selection's draw and pairs it with the session from the
            // response.
            eventChannel.postValue(IeltsMiniSessionUi(draw, result.session, selection.carryOverClientSessionId, selection.currentSessionOrder))
        }, { error: Throwable ->
            loadingState.setValue(false)
            errorChannel.postValue(error.message.orEmpty())
        })
        startSingle.subscribe(observer)
        disposables.add(observer)
    }
}
