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

    private var contentState: GlobalStats? = null
    private var pendingCurrentItemId: Int? = null
    
    private val _selectedWord = MutableLiveData<String?>(null)
    val selectedWord = _selectedWord
    
    private val _result = MutableLiveData(LevelBreakdown())
    val result = _result
    
    private val _count = MutableLiveData(0)
    val count = _count
    
    private val _index = MutableLiveData(0)
    val index = _index
    
    private val _visible = MutableLiveData(true)
    val visible = _visible

    private val _pending = MutableLiveData<String?>(null)
    val pending = _pending

    override fun refresh() {
    }

    /**
     * Updates none of the state fields here; the observer gets two empty lambdas and is added to
     * disposables.
     */
    fun saveWords(words: List<String>) {
        val source = Observable.fromCallable { words }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver<List<String>>(
            { },
            { },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        source.subscribe(observer)
        disposables.add(observer)
    }
}
