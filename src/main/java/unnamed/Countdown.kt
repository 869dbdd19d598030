package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The IELTS writing dictation's speech-to-text machine: IDLE, STARTING while the microphone opens,
 * ListeningEvent(seconds) while it records, PROCESSING while the recording is transcribed
 * (IeltsApi.transcribeWriting), then IDLE. Its state is the view model's uiState; the text goes out
 * as errorEvent (the screen inserts it), a failure as navEvent with its reason code.
 */
class Countdown(private val viewModel: DictationViewModel) {
    val disposables = CompositeDisposable()

    val state: TimerTick get() = viewModel.uiState.value ?: SttState.IDLE

    fun setState(state: TimerTick) {
        viewModel.uiState.value = state
    }

    /** A tick of the recording clock. */
    fun sendEvent(tick: TimerTick) = setState(tick)

    fun start() {
        if (state != SttState.IDLE) return
        // STARTING before subscribing, so a second tap during startup is ignored.
        setState(SttState.STARTING)
        disposables.add(viewModel.startRecording.startRecording(TURN_ID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            sendEvent(ListeningEvent(0))
            viewModel.timerDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe { sendEvent(ListeningEvent(it.toInt() + 1)) }
                .also { disposables.add(it) }
        }, { fail("audio_invalid") }))
    }

    /** Ends the recording and transcribes it; does nothing unless recording. */
    fun stop() {
        if (state !is ListeningEvent) return
        viewModel.timerDisposable?.dispose()
        setState(SttState.PROCESSING)
        val api = (viewModel.transcribe.repository as ApiResponseParser).api
        viewModel.pending = viewModel.stopRecording.stopRecording(TURN_ID)
            .flatMap { path ->
                val file = File(path)
                api.transcribeWriting(MultipartBody.Part.createFormData("audio", file.name, file.asRequestBody("audio/wav".toMediaType())))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val text = response.data?.text
                if (response.code == 0 && !text.isNullOrBlank()) {
                    viewModel.errorEvent.value = text.trim()
                    setState(SttState.IDLE)
                } else {
                    fail(response.data?.reason ?: if (response.code == 0) "no_speech" else "transcribe_failed")
                }
            }, { fail("transcribe_failed") })
            .also { disposables.add(it) }
    }

    /** Drops whatever runs (recording or transcription) and goes back to IDLE. */
    fun reset() {
        disposables.clear()
        // Off the main thread: stopping the microphone waits for its writer thread.
        val repository = viewModel.cancelRecording.repository as ShadowingAudioRepositoryImpl
        Completable.fromAction(repository::cancelRecording).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        setState(SttState.IDLE)
    }

    private fun fail(reason: String) {
        viewModel.timerDisposable?.dispose()
        viewModel.navEvent.value = reason
        setState(SttState.IDLE)
    }

    companion object {
        const val TURN_ID = "ielts_writing_dictation"
    }
}
