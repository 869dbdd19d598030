package unnamed

import app.bind.SingleLiveEvent
import androidx.lifecycle.MutableLiveData

class IeltsSpeakingPart3ViewModel(
    val unlockBand: UnlockBandUseCase,
    val getSession: LoadTranslationUseCase,
    val retryFeedback: RepositoryViewModel13
) : BaseViewModel(unlockBand, getSession, retryFeedback) {

    var pending = false
    var prefetchDisposable: Job? = null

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
        if (current == null || current.isDone()) {
            currentItemView.getValue()?.id?.let { id ->
                isPrefetching.setValue(false)
                // The limit of 30 ends polling after 30 ticks even when no result arrives.
                // Concat-mapping keeps the fetches one at a time, in tick order.
                val ticks = ObservableStream.periodic(3L, 3L, WorkSchedulers.periodicScheduler).limit(30L)
                val fetch = CallbackAdapter(ViewModelTask(5, this, id), 22)
                Analytics4.checkPositive(2, "prefetch")
                val concatenated = ConcatMapStream(2, ticks, fetch)
                val stream = StreamOperator(concatenated, CallbackAdapter(ResultMapper2(8), 14), 7)
                    .runOn(WorkSchedulers.backgroundScheduler)
                    .deliverOn(ScheduleHolder.getScheduler())
                val observer = Job(
                    CallbackAdapter(ItemConsumer(this, 0), 15),
                    CallbackAdapter(ResultMapper2(7), 16),
                    ItemAction(this, 0)
                )
                stream.subscribe(observer)
                // The observer is held in disposables so it is cleared with the ViewModel, and in
                // prefetchDisposable for the isDone check above.
                disposables.add(observer)
                prefetchDisposable = observer
            }
        }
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
                val mapped = request.map { ResponseMapper(repository, requiredId, 3).invoke(it)!! }
                val scheduled = SingleOperator(mapped, CallbackAdapter(ViewModelTask(4, this, item), 18), 0)
                    .runOn(WorkSchedulers.backgroundScheduler)
                    .deliverOn(ScheduleHolder.getScheduler())
                val finishAction = ItemAction(this, 2)
                val observer = ResultObserver(
                    CallbackAdapter(FeedbackConsumer(0, this, background), 20),
                    CallbackAdapter(
                        MultiActionLambda(
                            item,
                            background,
                            this,
                            2
                        ),
                        21
                    )
                )
                // A NullPointerException passes through unchanged. Any other failure is wrapped as
                // a NullPointerException that keeps the original as its cause.
                try {
                    scheduled.subscribeActual(FinallyObserver(observer, finishAction))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw CommonHelpers.wrapAsNullPointer(e, "subscribeActual failed", e)
                }
                disposables.add(observer)
            }
        }
    }
}
