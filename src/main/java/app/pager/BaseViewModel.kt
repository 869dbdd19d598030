/*
 * Shared base for screen view models: it exposes a loading flag, a message event and one event per
 * error kind, and it holds subscriptions until the view model is cleared. handleError routes each
 * known exception to its own event. Subscriptions registered through addDisposable are disposed in
 * onCleared, and then each non-null use case is cleaned up.
 */
package app.pager

import androidx.lifecycle.ViewModel
import app.bind.SingleLiveEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.errors.ApiException2
import app.errors.DialogException
import app.error.NetworkException
import app.errors.RedirectException
import app.errors.TagsException
import unnamed.ValidationException
import app.mapping.DialogData
import app.mapping.Redirect
import app.mapping.Tag
import app.dalmezo.UseCase

/**
 * Базовый ViewModel с общими LiveData для ошибок и состояния загрузки.
 */
abstract class BaseViewModel(private vararg val useCases: UseCase<*, *>?) : ViewModel() {

    private val disposables = CompositeDisposable()
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Any code other than 3, including 0 or a negative value, sets loading to false.
     */
    fun setLoading(code: Int) {
        // загрузка активна только при коде 3
        loading.value = code == 3
    }

    val loading = SingleLiveEvent<Boolean>()
    val validationError = SingleLiveEvent<String?>()
    val pairError = SingleLiveEvent<Pair<String, String?>>()
    val networkError = SingleLiveEvent<String?>()
    val errorState = SingleLiveEvent<DialogData>()
    val status = SingleLiveEvent<Redirect>()
    val items = SingleLiveEvent<List<Tag>>()
    val message = SingleLiveEvent<String?>()

    /** A reply's message text goes to the message event. */
    fun handleMessage(text: String?) {
        message.postValue(text)
    }

    abstract fun start2()

    /**
     * The first matching branch wins, and exceptions of any other type match no branch and are
     * dropped with no event set.
     */
    fun handleError(throwable: Throwable) {
        when (throwable) {
            is ValidationException -> validationError.value = throwable.message
            is NetworkException -> networkError.value = throwable.message
            is TagsException -> items.value = throwable.list.toList()
            is ApiException2 -> pairError.value = Pair(throwable.errorData, throwable.message)
            is DialogException -> errorState.value = throwable.errorBundle
            is RedirectException -> status.value = throwable.result

        }
    }

    /**
     * Subscriptions are disposed before the use cases are cleaned up, null entries in useCases are
     * skipped, and super runs last.
     */
    override fun onCleared() {
        disposables.dispose()
        if (useCases.isNotEmpty()) {
            useCases.forEach {
                it?.cleanup()
            }
        }
        super.onCleared()
    }
}
