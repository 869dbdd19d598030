/*
 * View model exposing LiveData for the selected word, level counts, a count, an index, visibility
 * and the pending review count, each with a fixed starting value. The @JvmField fields let other
 * code post to them directly. saveWords sends a list through an Rx chain from the computation
 * scheduler to the main thread.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class SavedWordsViewModel(
    private val getAllSavedWordsUseCase: RepositoryViewModel15
) : BaseViewModel() {

    /** The counts StateUpdater got from the server; once set, local counts no longer overwrite them. */
    @JvmField var contentState: GlobalStats? = null
    private var pendingCurrentItemId: Int? = null
    
    @JvmField val selectedWordMutable = MutableLiveData<String?>(null)
    /**
     * An alias of the same object, not a copy, so observers of either name see every value posted
     * to selectedWordMutable.
     */
    val selectedWord = selectedWordMutable
    
    @JvmField val resultMutable = MutableLiveData(LevelCounts())
    val result = resultMutable
    
    @JvmField val countMutable = MutableLiveData(0)
    val count = countMutable
    
    @JvmField val indexMutable = MutableLiveData(0)
    val index = indexMutable
    
    /**
     * Starts visible.
     */
    private val _visible = MutableLiveData(true)
    val visible = _visible

    /** Words due for review now (StateUpdater). */
    @JvmField val pendingMutable = MutableLiveData<Int?>(null)
    val pending = pendingMutable

    override fun refresh() {
    }

    fun saveWords(words: List<String>) {
        // fromCallable runs on the computation scheduler, and the result is delivered on the
        // Android main thread.
        val source = Observable.fromCallable { words }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver<List<String>>(
            { },
            { },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        source.subscribe(observer)
        // The observer is kept in disposables so that it can be disposed together with the view
        // model's other subscriptions.
        disposables.add(observer)
    }
}
