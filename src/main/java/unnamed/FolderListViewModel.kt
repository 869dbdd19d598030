/*
 * Loads the folder list once and publishes it, together with a loading flag, through LiveData.
 * refresh() sets loading to true, fetches on an IO thread and delivers the result on the main
 * thread. On success it stores the list and clears loading. On error it only clears loading, so
 * the previous list stays visible.
 */
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import com.evvotec.englisheveryday.entities.VocabFolder
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class FolderListViewModel(
    private val folderRepository: VocabFolderRepository2
) : BaseViewModel() {
    private val mutableFolders = MutableLiveData<List<VocabFolder>>()
    val folders: MutableLiveData<List<VocabFolder>> = mutableFolders
    var selectedFolder: String? = null
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading

    override fun refresh() {
        mutableLoading.setValue(true)
        // firstOrError takes only the first emission, so a single refresh never keeps listening; a
        // stream that completes empty goes to the error branch.
        val source = folderRepository.getFolders().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver<List<VocabFolder>>(
            { list ->
                mutableFolders.setValue(list)
                mutableLoading.setValue(false)
            },
            { _ ->
                mutableLoading.setValue(false)
            },
        )
        source.subscribe(observer)
        // The observer is kept in the inherited disposables so that a load still running can be
        // disposed along with the others.
        disposables.add(observer)
    }
}
