/*
 * Builds reusable RxJava transformers, one each for Observable, Maybe and Single, that callers
 * apply with compose to move work off the main thread and drive an optional loading flag.
 * doFinally resets the flag after success, error or disposal alike. postValue is used because
 * these callbacks may run off the main thread.
 */
package app.bind

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.SingleTransformer

object LoadingTransformers {

    // Each transformer switches the upstream's schedulers, sets [loading] to true on
    // subscribe and back to false in the finally step.

    fun <T : Any> loadingTransformer(loading: MutableLiveData<Boolean>? = null): ObservableTransformer<T, T> =
        ObservableTransformer<T, T> { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading?.postValue(true) }
                .doFinally { loading?.postValue(false) }
        }

    /**
     * Despite its name, this variant wraps a Maybe, not a Flowable; a null loading argument skips
     * the flag updates.
     */
    fun <T : Any> loadingFlowableTransformer(loading: MutableLiveData<Boolean>? = null): MaybeTransformer<T, T> =
        MaybeTransformer<T, T> { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading?.postValue(true) }
                .doFinally { loading?.postValue(false) }
        }

    /**
     * Single version; with the default null loading it only changes threads.
     */
    fun <T : Any> loadingSingleTransformer(loading: MutableLiveData<Boolean>? = null): SingleTransformer<T, T> =
        SingleTransformer<T, T> { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading?.postValue(true) }
                .doFinally { loading?.postValue(false) }
        }
}
