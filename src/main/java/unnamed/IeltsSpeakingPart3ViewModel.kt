package unnamed

import app.bind.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class IeltsSpeakingPart3ViewModel(
    val unlockBand: UnlockBandUseCase,
    val getSession: LoadTranslationUseCase,
    val retryFeedback: RepositoryViewModel13
) : BaseViewModel(unlockBand, getSession, retryFeedback) {

    var pending = false
    var prefetchDisposable: Disposable? = null

    val currentItemView = MutableLiveData<IeltsSpeakingSessionEntity>()
    val currentItem = currentItemView
    val isSubmitting = MutableLiveData(false)
    val concurrencyGate = SingleLiveEvent<Any?>()
    val isPrefetching = MutableLiveData(false)

    override fun refresh() {}

    /**
     * At most one prefetch runs at a time. A new one starts only when none exists or the previous
     * has finished, and never without a current item id.
     */
    fun prefetch() {
        val current = prefetchDisposable
        if (current == null || current.isDisposed) {
            currentItemView.getValue()?.id?.let { id ->
                isPrefetching.setValue(true)
                // The limit of 30 ends polling after 30 ticks even when no result arrives.
                // Concat-mapping keeps the fetches one at a time, in tick order; polling stops with
                // the first session whose feedback is no longer pending (ResultMapper2 kind 8).
                val observer = Observable.interval(3L, 3L, TimeUnit.SECONDS, Schedulers.computation()).take(30L)
                    .concatMapSingle { getSession.queryWord(id).map { it as IeltsSpeakingSessionEntity } }
                    .takeUntil { ResultMapper2(8).invoke(it) as Boolean }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { currentItemView.setValue(it) },
                        { ResultMapper2(7).invoke(it) },
                        { isPrefetching.setValue(false) }
                    )
                // The observer is held in disposables so it is cleared with the ViewModel, and in
                // prefetchDisposable for the isDisposed check above.
                disposables.add(observer)
                prefetchDisposable = observer
            }
        }
    }

    /** A result opened by its session id (a mini test's) is fetched once; feedback still being graded is polled. */
    fun load(sessionId: String) {
        val observer = getSession.queryWord(sessionId).map { it as IeltsSpeakingSessionEntity }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { session ->
                    currentItemView.setValue(session)
                    if (session.result?.v2?.feedbackPending == true) prefetch()
                },
                { ResultMapper2(7).invoke(it) }
            )
        disposables.add(observer)
    }

    fun requestFeedback(background: Boolean) {
        currentItemView.getValue()?.let { item ->
            if (isSubmitting.getValue() != true) {
                isSubmitting.setValue(true)

                val sessionId = item.id
                val source = unlockBand.resultSource
                val requiredId = MediaUtils.requireSessionId(sessionId)
                val repository = source as ApiResponseParser
                val request = repository.api.unlockBand(requiredId)
                val mapped = request.map { ResponseMapper(repository, requiredId, 3).invoke(it) as IeltsSpeakingSessionEntity }
                // The unlocked session replaces the shown one; feedback still being graded is polled.
                // A failure is logged, and signalled on concurrencyGate unless the request ran in the
                // background (MultiActionLambda kind 2).
                val observer = mapped
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { isSubmitting.setValue(false) }
                    .subscribe(
                        { session ->
                            currentItemView.setValue(session)
                            if (session.result?.v2?.feedbackPending == true) {
                                prefetch()
                            }
                        },
                        { MultiActionLambda(item, background, this, 2).invoke(it) }
                    )
                disposables.add(observer)
            }
        }
    }
}
