/*
 * Checks cached subscription or trial access, then resumes a speaking session through the use
 * case. The request runs on the IO scheduler, and its result is reported on the main thread
 * through LiveData events. isLoading drives progress UI and also blocks overlapping launches, and
 * each subscription is added to disposables.
 */
package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ResumeSpeakSessionViewModel(
    private val resumeSpeakSessionUseCase: ResumeSpeakSessionUseCase,
    private val appPrefs: AppPreferenceStore,
) : BaseViewModel() {

    val isLoading = MutableLiveData(false)

    @JvmField val lockedEvent = SingleLiveEvent<Any>()
    @JvmField val errorEvent = SingleLiveEvent<Any>()
    val noAccessEvent = SingleLiveEvent<Any>()

    override fun refresh() {}

    fun launchSpeakSession(
        sessionId: String,
        level: ConversationLevel,
        topic: String,
        target: SingleLiveEvent<Any>
    ) {
        // A call made while a request is still in flight is dropped, because doOnSubscribe has
        // already set the flag.
        if (isLoading.value == true) return

        // Access gate: an unexpired subscription or remaining trials are required
        val vocabMaster = appPrefs.vocabMasterCache
        // Cached server time is used first, and the device clock only when it is null.
        val now = appPrefs.serverTime ?: System.currentTimeMillis()
        val expiredTime = vocabMaster?.expiredTime
        // Example: with expiredTime 1000, now 2000 and numberTrial 0, access is refused and
        // noAccessEvent fires. With numberTrial 1, or an expiredTime after now, the request
        // proceeds.
        if (vocabMaster == null ||
            !(expiredTime != null && expiredTime > now || vocabMaster.numberTrial > 0)
        ) {
            noAccessEvent.setValue(Unit)
            return
        }

        // On success the session goes to the caller's target event. On failure, an HTTP 403 fires
        // lockedEvent and any other error fires errorEvent.
        resumeSpeakSessionUseCase.execute(
            SpeakSessionRequest(sessionId, topic, level)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe(
                { session -> target.setValue(session) },
                { t ->
                    // A locked lesson is refused with HTTP 403 (guessed: no code in the tree names the lock).
                    if (t is retrofit2.HttpException && t.code() == 403) {
                        lockedEvent.setValue(Unit)
                    } else {
                        errorEvent.setValue(Unit)
                    }
                }
            )
            .also { disposables.add(it) }
    }

}
