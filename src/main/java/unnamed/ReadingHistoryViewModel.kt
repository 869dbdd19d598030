/*
 * Publishes reading-history pages through resultLive, starting from a null value, next to a mode
 * value that starts at READING. refresh() fetches the page number held in page, five entries per
 * request, and delivers results on the main thread.
 */
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Loads pages of reading history. Signed-out users get an empty first page.
 */
class ReadingHistoryViewModel(
    private val getHistory: RepositoryViewModel,
) : BaseViewModel(getHistory) {

    private val modeState = MutableLiveData(SkillType.READING)
    val modeLive: MutableLiveData<SkillType> = modeState

    private val resultState = MutableLiveData<IeltsMiniHistoryPage?>(null)
    val resultLive: MutableLiveData<IeltsMiniHistoryPage?> = resultState

    private var pendingSubscription: Disposable? = null
    var page = 1

    override fun refresh() {
        loadHistory()
    }

    /** Fetches the current page, five entries at a time, replacing any request still running. */
    private fun loadHistory() {
        // Signed-out users get page 1 of 0 with no network call.
        if (!UserSession.isLoggedIn()) {
            resultState.value = IeltsMiniHistoryPage(
                items = emptyList(),
                page = 1,
                totalPages = 0,
                total = 0,
            )
            return
        }

        // Disposing the earlier request keeps an older response from overwriting a newer page.
        pendingSubscription?.dispose()
        // A page of 0 or below is sent as 1.
        val requestPage = page.coerceAtLeast(1)
        val repository = getHistory.repository as ResponseMapper2
        // Errors are swallowed, so resultLive keeps its last value.
        pendingSubscription = repository.api.getMiniHistory(requestPage, 5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> resultState.value = result },
                { _ -> },
            ).also { disposables.add(it) }
    }
}
